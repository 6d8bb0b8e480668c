package ger.lao.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Checks that both batches reach the dictionary through Menu.loadrecords, that Menu.main looks
 * words up from standard input, and the rules for keys and repeated pairs.
 */
class MenuTest {

	/**
	 * Starts each test with an empty dictionary, so the order of senses depends only on its own
	 * calls.
	 */
	@BeforeEach
	void clear() {
		Menu.records.clear();
	}

	/**
	 * The OtherRecords batch keeps both senses of "als" in call order.
	 */
	@Test
	void otherRecordsBatch() {
		OtherRecords.check();
		assertEquals(List.of(Map.entry("ຄ້າຍ", "khaay"), Map.entry("ທຸກຄັ້ງທີ່", "thuk khang thii")),
				List.copyOf(Menu.records.get("als").entrySet()));
	}

	/**
	 * The OtherRecords14 batch keeps ວັນທີ and ວັນທີ່ under "zeitpunkt", though both romanize to
	 * "wan thii".
	 */
	@Test
	void otherRecords14Batch() {
		OtherRecords14.check();
		Map<String, String> senses = Menu.records.get("zeitpunkt");
		assertEquals("wan thii", senses.get("ວັນທີ"));
		assertEquals("wan thii", senses.get("ວັນທີ່"));
	}

	/**
	 * Menu.main finds a capitalized word, skips a blank line, shows a pair from both batches once
	 * and names a word that is not there.
	 */
	@Test
	void mainLooksUpWords() throws Exception {
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream("Apfel\n\nzentrum\nqwertz\n".getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
			Menu.main(new String[0]);
		} finally {
			System.setIn(stdin);
			System.setOut(stdout);
		}
		assertEquals(List.of("ຈາກຫນາກແອບເປີ (jaak naa k aep per)", "ສູນ (suun)", "ກາງ (kaang)",
				"ສູນກາງ (suun kaang)", "\"qwertz\" is not found."),
				List.of(output.toString(StandardCharsets.UTF_8).split("\\R")));
	}

	/**
	 * Running a batch twice stores no sense twice.
	 */
	@Test
	void batchRunTwiceDoublesNoSense() {
		OtherRecords.check();
		OtherRecords.check();
		assertEquals(2, Menu.records.get("als").size());
	}

	/**
	 * Keys are stored as given, so "schluß" is found and "schluss" is not.
	 */
	@Test
	void keysKeepTheirSpelling() {
		OtherRecords.check();
		assertTrue(Menu.records.containsKey("schluß"));
		assertFalse(Menu.records.containsKey("schluss"));
	}

}
