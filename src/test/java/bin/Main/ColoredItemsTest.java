/*
 * Drives the ColoredItems plugin end to end through Console: each test writes config files into
 * plugins/ColoredItems, feeds Console.run a script of join, command, give, click and show lines,
 * and checks the captured chat and log text or the files left behind. Every run builds a new world
 * and a new plugin instance, so players must join again in each run while the folder's files
 * persist, which is how a server restart is simulated. freshServer deletes the files left in the
 * folder before each test.
 */
package bin.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.junit.Before;
import org.junit.Test;

public class ColoredItemsTest {
	private static final File folder = new File("plugins/ColoredItems");
	/**
	 * Turns off both free flags and charges for descriptions; namePriceExp is left out, and the
	 * costs the tests expect, one level per item for the name, match the default of 1 that
	 * enableWritesDefaultSettings shows.
	 */
	private static final String PAID = "Settings:\n  isCliFree: false\n  isCliMeFree: false\n  descriptionPriceExp: 1\n";

	@Before
	public void freshServer() {
		folder.mkdirs();
		for (File file : folder.listFiles()) {
			file.delete();
		}
		// A static field outlives each run in the same JVM, so it is reset here before every test.
		PropertyClass.isPermissionsEnable = false;
	}

	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The logger's handler reads Bukkit.out on every record, so log lines such as [INFO] land
		// in the same capture as chat messages.
		Bukkit.out = new PrintStream(bytes, true, "UTF-8");
		// With no stop line the script ends at end of input, after which Console.run disables the
		// plugin, so its disable output is captured too.
		Console.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return bytes.toString("UTF-8");
	}

	private static void write(String file, String text) throws Exception {
		Files.write(new File(folder, file).toPath(), text.getBytes("UTF-8"));
	}

	private static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(part + " missing in:\n" + out, out.contains(part));
		}
	}

	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(folder, file).toPath()), "UTF-8");
	}

	@Test
	public void enableWritesDefaultSettings() throws Exception {
		// An empty script only enables and disables the plugin, which is enough to write both
		// files.
		run();
		assertEquals("Settings:\n  isCliFree: true\n  isCliMeFree: true\n  namePriceExp: 1\n  descriptionPriceExp: 0\n", read("config.yml"));
		assertEquals("#EnablePlugin = true\n#EnablePermissions = true\n", read("Settings.yml"));
	}

	@Test
	public void editedPriceIsKeptAcrossRestart() throws Exception {
		run();
		write("config.yml", read("config.yml").replace("isCliFree: true", "isCliFree: false").replace("namePriceExp: 1", "namePriceExp: 3"));
		// Costs 10 − 4 = 6 levels: namePriceExp 3 times amount 2, with no description charged.
		has(run("join steve 10 survival op", "steve /cli steve stone 2 X", "steve show"), "level 4,");
		// The edited value must survive the second run's save rather than fall back to the
		// default.
		has(read("config.yml"), "namePriceExp: 3");
	}

	@Test
	public void settingsDisablePlugin() throws Exception {
		write("Settings.yml", "#EnablePlugin = false\n");
		String out = run("join steve 10 creative op", "steve /clime 1 X", "steve rightclick", "steve show");
		// With the plugin disabled, dispatchCommand answers Unknown command, and the right click
		// must yield no chooser.
		has(out, "[steve] Unknown command");
		assertFalse(out.contains("INK_SACK"));
		// The missing EnablePermissions line is added while EnablePlugin keeps its false value.
		assertEquals("#EnablePlugin = false\n#EnablePermissions = true\n", read("Settings.yml"));
	}

	@Test
	public void cliGivesNamedItemsWithLore() throws Exception {
		write("config.yml", PAID);
		String out = run("join steve 30 survival op", "join alex 0 survival", "steve /cli alex iron_sword 2 ~red~Fire`Blade &lSharp ~gold~Hot", "alex show", "steve show");
		// Name and description cost one level each per item, 30 − 2 − 2 = 26; a backtick becomes a
		// space and every word ends in one.
		has(out, "0: IRON_SWORD x2 \"§cFire Blade \" lore [§lSharp , §6Hot ]", "steve: level 26,");
	}

	@Test
	public void cliWithoutDescriptionPaysNamePriceOnly() throws Exception {
		write("config.yml", PAID.replace("descriptionPriceExp: 1", "descriptionPriceExp: 5"));
		// Only the name is charged, 30 − 1 × 2 = 28, although descriptionPriceExp is 5.
		has(run("join steve 30 survival op", "steve /cli steve stone 2 X", "steve show"), "level 28,");
	}

	@Test
	public void climeGivesChoosers() throws Exception {
		write("config.yml", PAID);
		String out = run("join steve 30 survival op", "steve /clime 3 ~green~Lucky`Apple ~aqua~Fresh", "steve show");
		// Three choosers cost 3 for the name plus 3 for the one-word description, 30 − 6 = 24; the
		// lore holds the description first and the name last.
		has(out, "level 24,", "0: INK_SACK x3 \"§9Right click to chose item §ksteve\" lore [§bFresh , §aLucky Apple ]");
	}

	@Test
	public void rightClickOpensChooserInventory() throws Exception {
		String out = run("join steve 0 survival op", "join alex 0 survival op", "steve /clime 3 ~green~Lucky`Apple ~aqua~Fresh", "alex /clime 1 A",
				"steve rightclick", "alex rightclick", "steve show");
		has(out, "open: §dPut your item in the middle",
				"3: THIN_GLASS x1 \"\"\n  4: DOUBLE_PLANT x1 \"§6§lPut your item to change here §ksteve\" lore [§bFresh , §aLucky Apple ]\n  5: THIN_GLASS");
	}

	@Test
	public void itemPutOnPlantBecomesChosenItem() throws Exception {
		// Click 10 lies past the chooser's slots, so Console.click takes the diamonds from steve's
		// own inventory onto the cursor; click 4 then drops them on the plant.
		String out = run("join steve 0 survival op", "steve /clime 3 ~green~Lucky`Apple ~aqua~Fresh", "give steve diamond 5", "steve rightclick", "steve click 10", "steve click 4", "steve show");
		has(out, "cursor AIR x1\n  0: DIAMOND x5 \"§aLucky Apple \" lore [§bFresh ]\n  1: INK_SACK x2 ");
		// Using the plant must close the chooser.
		assertFalse(out.contains("open:"));
	}

	@Test
	public void chooserInventoryCancelsGlassAndEmptyCursor() throws Exception {
		// Clicking glass and then the plant with nothing on the cursor must leave the cursor empty
		// and the chooser open.
		String out = run("join steve 0 survival op", "steve /clime 3 X", "steve rightclick", "steve click 0", "steve click 4", "steve show");
		has(out, "cursor AIR x1\nopen:", "4: DOUBLE_PLANT");
	}

	@Test
	public void refusals() throws Exception {
		write("config.yml", PAID);
		// steve has level 1, so stone 2 needs 2 levels and the refusal asks for 1 more.
		String out = run("join steve 1 survival op", "console /cli steve stone 1 X", "steve /cli steve stone 1", "steve /clime 1",
				"steve /cli bob stone 1 X", "steve /cli steve stone 2 X", "steve /clime 1 ~magic~X",
				"steve /cli steve stone -1 X", "steve /clime -1 X", "steve /cli steve stnoe 1 X", "steve show");
		// show followed directly by [INFO] proves no refused command gave an item or took a level.
		has(out, "[INFO] [ColoredItems] You aren't player",
				"[steve] /cli PLAYER ITEM AMOUNT NAME [DESCRIPTION...]", "[steve] /clime AMOUNT NAME [DESCRIPTION...]",
				"[steve] §cPlayer §dbob§c isn't online", "[steve] §cYou need §d1§cLvl more",
				"[steve] §cYou can't use §dMAGIC §ccolor", "level 1, SURVIVAL, cursor AIR x1\n[INFO]");
	}

	@Test
	public void permissions() throws Exception {
		// alex isn't op, and the server's hasPermission answers with op status alone, so both
		// commands are refused.
		String out = run("join alex 0 survival", "alex /cli alex stone 1 X", "alex /clime 1 X", "alex show");
		has(out, "[alex] §cYou don't have permissions\n[alex] §cYou don't have permissions\n");
		write("Settings.yml", "#EnablePermissions = false\n");
		// Reset again so the second run starts from the same flag value as a fresh test.
		PropertyClass.isPermissionsEnable = false;
		// The first run's default config.yml leaves /cli free, so level 0 is enough.
		has(run("join alex 0 survival", "alex /cli alex stone 1 X", "alex show"), "0: STONE x1");
	}

	@Test
	public void creativeAndFreeFlags() throws Exception {
		// The default config makes both commands free at level 0.
		has(run("join steve 0 survival op", "steve /clime 2 X", "steve /cli steve stone 1 X", "steve show"), "0: INK_SACK x2");
		write("config.yml", PAID);
		// Creative mode gets five stones at level 0 even with PAID settings.
		has(run("join steve 0 creative op", "steve /cli steve stone 5 X", "steve show"), "0: STONE x5");
	}
}
