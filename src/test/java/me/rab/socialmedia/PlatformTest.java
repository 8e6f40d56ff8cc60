package me.rab.socialmedia;

import static me.rab.socialmedia.ActivityMainTest.config;
import static me.rab.socialmedia.ActivityMainTest.uuid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

//What /th and /twitch, and /yt and /youtube, do as players run them on the stand-in server
@RunWith(Parameterized.class)
public class PlatformTest {
	@Parameters(name = "{1}")
	public static Object[][] platforms() {
		// Columns in @Parameter order: management command, GUI command, config key of the UUID
		// list, config key of the link map, GUI title and the message that the Apply sign gives.
		return new Object[][] {
			{ "th", "twitch", "Twitchers", "TwitchLink", "\u00a75Twitch", "\u00a7dApply at https://example.com/apply/twitch" },
			{ "yt", "youtube", "YouTubers", "YouTubeLink", "\u00a74YouTube", "\u00a74Apply at https://example.com/apply/youtube" } };
	}

	@Parameter(0)
	public String manage;
	@Parameter(1)
	public String gui;
	@Parameter(2)
	public String list;
	@Parameter(3)
	public String linkKey;
	@Parameter(4)
	public String title;
	@Parameter(5)
	public String applyLink;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	//Alice, an operator, and Bob are online; then the lines run
	private String run(String... lines) throws Exception {
		// The prefix is one string with embedded newlines, but run joins its lines with newlines
		// and the server reads line by line, so it still counts as three console lines.
		return ActivityMainTest.run(folder.getRoot(), "join Alice\nop Alice\njoin Bob\n" + String.join("\n", lines));
	}

	//What Alice sees when the GUI opens with a head for each owner
	private String opened(String... owners) {
		String shown = "[Alice] opened " + title + "\n";
		for (int slot = 0; slot < owners.length; slot++) {
			// Heads fill slots from 0 in the order given, so opened("Bob", "Alice") puts Bob at 0
			// and Alice at 1; empty slots print no line.
			shown += "[Alice]   " + slot + ": SKULL_ITEM:3 name=\u00a7f" + owners[slot] + " lore=[\u00a77Click for the channel link] owner=" + owners[slot] + "\n";
		}
		return shown + "[Alice]   27: SIGN:0 name=\u00a7cApply\n[Alice]   35: BARRIER:0 name=\u00a7cCancel\n";
	}

	//Carl is removed once he has logged out
	@Test
	public void addAndRemoveChangeTheList() throws Exception {
		run("join Carl", "Alice /" + manage + " add Carl");
		assertEquals(Arrays.asList(uuid("Carl")), config(folder.getRoot()).get(list));
		
		// This new server starts from the list that the first run saved, and Carl is not in the
		// prefix, so he is offline here.
		run("Alice /" + manage + " remove Carl");
		// The key stays in the config as an empty list rather than being dropped.
		assertEquals(Collections.emptyList(), config(folder.getRoot()).get(list));
	}

	@Test
	public void linkIsStoredUnderTheHeadsOwner() throws Exception {
		run("Alice /" + manage + " link Bob https://example.com/bob");
		// The link map is keyed by the player's name, not by a UUID.
		assertEquals("https://example.com/bob", ((Map<?, ?>) config(folder.getRoot()).get(linkKey)).get("Bob"));
	}

	@Test
	public void guiShowsAHeadForEachListedPlayerAndTheSignAndBarrier() throws Exception {
		String shown = run("Alice /" + manage + " add Bob", "Alice /" + manage + " add Alice", "Alice /" + gui);
		assertTrue(shown.endsWith(opened("Bob", "Alice")));
	}

	//Only this platform's listener answers, and each click is cancelled: nothing is taken
	@Test
	public void clicksShowTheLinksAndClose() throws Exception {
		String shown = run("Alice /" + manage + " add Bob", "Alice /" + manage + " link Bob https://example.com/bob",
				"Alice /" + gui, "Alice click 0", "Alice /" + gui, "Alice click 27", "Alice /" + gui, "Alice click 35");
		String closed = "[Alice] closed " + title + "\n";
		String head = opened("Bob");
		// Each click follows a fresh opening: the head gives the link in red, the sign gives the
		// apply message, and the barrier only closes the GUI.
		assertTrue(shown.endsWith(head + "[Alice] \u00a7chttps://example.com/bob\n" + closed
				+ head + "[Alice] " + applyLink + "\n" + closed + head + closed));
	}

	//The GUI leaves the player's own sign and head, in raw slots 36 and 37, to be moved
	@Test
	public void ownItemsBelowTheGuiAreNotItsItems() throws Exception {
		String shown = run("give Alice SIGN", "give Alice SKULL_ITEM:3", "Alice /" + gui, "Alice click 36", "Alice click 37");
		// give fills Alice's first empty own slots, 0 then 1, and raw slots 36 and 37 map to them
		// by subtracting the GUI's size, 36 here, so 36 - 36 = 0.
		assertTrue(shown.endsWith(opened() + "[Alice] took SIGN:0 name=null\n[Alice] took SKULL_ITEM:3 name=null owner=null\n"));
	}

	@Test
	public void refusesTheConsoleOutsidersAndWrongArguments() throws Exception {
		String shown = run("/" + manage + " add Bob", "/" + gui, "Bob /" + manage + " add Bob",
				"Alice /" + manage + " add", "Alice /" + manage + " link Bob now later", "Alice /" + manage + " put Bob",
				"Alice /" + manage + " add Bob", "Alice /" + manage + " add Bob", "Alice /" + manage + " remove Alice", "Alice /" + manage + " add Dave");
		// The second "Alice add Bob" gives the duplicate answer, because the first one added him;
		// Dave never joined.
		String[] answers = { "[console] Only players can do that!\n[console] /" + manage + " <add|remove>",
				"[console] Only players can do that!\n[console] /" + gui + "\n", "[Bob] \u00a74Insufficient permission.",
				"[Alice] \u00a74Use /" + manage + " <add/remove>", "[Alice] \u00a74Use to add player into gui",
				"[Alice] \u00a7c[ERROR] An unexpected error", "[Alice] \u00a7cPlayer already in list!", "[Alice] \u00a7cPlayer not in list!",
				"[Alice] \u00a7cPlayer not online!" };
		for (String answer : answers) {
			// contains ignores order, and the answer doubles as the failure message, so a failing
			// line names the missing text.
			assertTrue(answer, shown.contains(answer));
		}
	}
}
