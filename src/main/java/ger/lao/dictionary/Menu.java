package ger.lao.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the German-to-Lao dictionary that OtherRecords and OtherRecords14 fill through
 * loadrecords, and starts the program: it loads both batches, then looks up each German word read
 * from standard input and prints its Lao senses.
 */
public class Menu {

	// Each German key, exactly as passed, maps its Lao forms to their romanizations in the order
	// they were received. A Lao form is stored once per key, so a German/Lao pair passed again
	// adds nothing.
	static final Map<String, Map<String, String>> records = new HashMap<>();

	/**
	 * Stores one sense under its German key, without case or ß/ss folding. The German key and the
	 * Lao form together tell an entry apart, so a pair already received is not stored again.
	 */
	static void loadrecords(String german, String lao, String romanized) {
		records.computeIfAbsent(german, key -> new LinkedHashMap<>()).putIfAbsent(lao, romanized);
	}

	/**
	 * Runs both batches once, then reads standard input as UTF-8 line by line until it ends. Each
	 * trimmed, lowercased word prints its senses, one a line, or one line saying it is not found;
	 * a blank line prints nothing. Output is UTF-8 whatever the locale.
	 */
	public static void main(String[] args) throws IOException {
		OtherRecords.check();
		OtherRecords14.check();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		String line;
		while ((line = in.readLine()) != null) {
			String word = line.trim();
			if (word.isEmpty()) {
				continue;
			}
			Map<String, String> senses = records.get(word.toLowerCase(Locale.GERMAN));
			if (senses == null) {
				out.println("\"" + word + "\" is not found.");
				continue;
			}
			senses.forEach((lao, romanized) -> out.println(lao + " (" + romanized + ")"));
		}
	}

}
