/*
 * Drives the plug-in with Start's text lines and checks the chat and chest contents that players
 * see. Each test deletes the saved config, enables the plug-in again and adds Alice with the
 * reportlist permission, and run captures what those lines print. A second Start.load inside a
 * test stands for a restart, which empties the online players.
 */
package fr.solvador.Report;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Start;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class ReportTest {
	private static final File CONFIG = new File("plugins/Report/config.yml");
	private List<String> alicePermissions;

	@Before
	public void enable() throws Exception {
		CONFIG.delete();
		Start.load();
		// Mutable, since tests clear and refill it; a bare Arrays.asList list would throw on
		// clear.
		alicePermissions = new ArrayList<>(Arrays.asList("command.reportlist.use"));
		Bukkit.getOnlinePlayers().add(new Player("Alice", alicePermissions));
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// UTF-8 both ways keeps the § codes and accents intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		for (String line : lines) {
			Start.run(line);
		}
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void enableSavesTheConfig() {
		assertTrue(CONFIG.exists());
	}

	@Test
	public void reportTellsSenderAndStaffAndIsKeptOverARestart() throws Exception {
		String out = run("join Bob", "Bob /report alice fly");
		assertTrue(out.contains("[Bob] §6Vous avez report le joueur §9Alice §6pour : §cfly§6."));
		// Alice, who holds the permission, gets the staff notice last; Bob gets none.
		assertTrue(out.endsWith("[Alice] §6[Report] -> §cLe joueur §9Bob §6a report §4Alice §6pour : §2§lfly§6.\n"));
		assertFalse(out.contains("[Bob] §6[Report]"));
		// Restart: only Alice rejoins, and her head in slot 0 shows the report outlived it.
		Start.load();
		assertTrue(run("join Alice command.reportlist.use", "Alice /reportlist").contains("  0: SKULL_ITEM x1 §6Alice (head of Alice)"));
	}

	@Test
	public void reportRefusesWrongArgumentCountAndNamesNotOnline() throws Exception {
		// Ali is a prefix of Alice, which the stub's getPlayer would resolve, yet it is refused.
		String out = run("join Bob", "Bob /report Alice", "Bob /report Zed fly", "Bob /report Ali fly");
		assertTrue(out.contains("[Bob] §cErreur ! Utilise /report <Player> <Raison>."));
		assertTrue(out.contains("[Bob] §cLe joueur Zed n'est pas connécté."));
		assertTrue(out.contains("[Bob] §cLe joueur Ali n'est pas connécté."));
		assertEquals(0, Report.getAllBook().size());
	}

	@Test
	public void reportlistShowsOneHeadPerReportedPlayerOnline() throws Exception {
		// Reported: Alice twice, Carl and Bob once each; Bob quits, so two heads remain, one for
		// Alice despite her two reports.
		String out = run("join Bob", "join Carl", "Bob /report Alice fly", "Carl /report Alice reach", "Alice /report Carl fly", "Alice /report Bob fly", "quit Bob", "Alice /reportlist");
		assertTrue(out.endsWith("[Alice] opens §6Report list\n  0: SKULL_ITEM x1 §6Carl (head of Carl)\n  1: SKULL_ITEM x1 §6Alice (head of Alice)\n"));
	}

	@Test
	public void clickOnHeadOpensThatPlayersReportsNewestFirst() throws Exception {
		String out = run("join Bob", "Bob /report Alice fly", "Bob /report Alice reach", "Alice /reportlist", "Alice click 0");
		assertTrue(out.endsWith("[Alice] closes §6Report list\n[Alice] opens §6Report de Alice\n"
				+ "  0: BOOK x1 §9reach [§6Joueur qui a report : §7Bob]\n  1: BOOK x1 §9fly [§6Joueur qui a report : §7Bob]\n"));
	}

	@Test
	public void clickOnBookRemovesThatReportCaseAside() throws Exception {
		// Books run newest first, so slot 2 is the first fly; only reach is left after the
		// restart, so the FLY report went too.
		run("join Bob", "Bob /report Alice fly", "Bob /report alice FLY", "Bob /report Alice reach", "Alice /reportlist", "Alice click 0");
		// No takes line: the plug-in cancelled the click.
		assertEquals("[Alice] closes §6Report de Alice\n", run("Alice click 2"));
		Start.load();
		assertEquals(1, Report.getAllBook().size());
		assertEquals("reach", Report.getAllBook().get(0).getHack());
	}

	@Test
	public void withoutPermissionNoListAndClicksChangeNothing() throws Exception {
		assertEquals("[Bob] §cVous n'avez pas accès à cette commande.\n", run("join Bob", "Bob /reportlist"));
		run("Bob /report Alice fly", "Alice /reportlist", "Alice click 0");
		// With the permission revoked, the click goes uncancelled, so the stub takes the item and
		// the report stays stored.
		alicePermissions.clear();
		assertTrue(run("Alice click 0").startsWith("[Alice] takes BOOK"));
		alicePermissions.add("command.reportlist.use");
		run("Alice /reportlist");
		alicePermissions.clear();
		assertTrue(run("Alice click 0").startsWith("[Alice] takes SKULL_ITEM"));
		assertEquals(1, Report.getAllBook().size());
	}
}
