/*
 * Checks the bow powers through scripted clicks. Sneak then left fires a volley of seven arrows.
 * Left, right, left while looking straight up leaps, and the landing sends a shockwave. The arrow,
 * permission and cooldown messages are checked too, along with the switches that silence them.
 */
package lanvalia.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.junit.Test;

public class BowTest extends PluginRun {

	@Test
	public void sneakLeftFiresSevenArrowsTwoTicksApartThenWaits() throws Exception {
		play("join Steve 0 0", "Steve hold BOW", "Steve enchant ARROW_FIRE", "Steve give ARROW 14", "Steve sneak", "Steve left");
		// The volley takes all seven arrows at once, leaving seven of the 14.
		assertTrue(player("Steve").getInventory().contains(Material.ARROW, 7));
		assertFalse(player("Steve").getInventory().contains(Material.ARROW, 8));
		// Only the arrow fired at the click exists after the click's tick; it starts 2.5 ahead and
		// 1.62 up.
		assertEquals(1, all(Arrow.class).size());
		Arrow first = all(Arrow.class).get(0);
		assertEquals(2.5D, first.getLocation().getZ(), 1e-9);
		assertEquals(1.62D, first.getLocation().getY(), 1e-9);
		// Arrows leave two ticks apart, one at the click and one every second tick after it. That
		// makes 2 arrows at ticks 2 and 3, and 7 arrows at tick 12.
		play("wait 1");
		assertEquals(2, all(Arrow.class).size());
		play("wait 1");
		assertEquals(2, all(Arrow.class).size());
		play("wait 9");
		assertEquals(7, all(Arrow.class).size());
		for (Arrow arrow : all(Arrow.class)) {
			// Fire on the bow sets each arrow burning for 200 ticks.
			assertEquals(200, arrow.getFireTicks());
		}
		assertEquals(Arrays.asList("Steve gets message: You must wait before using this power again!", "Steve hears ANVIL_LAND"),
				play("Steve left"));
		// The second volley comes 163 ticks after the first click (12 for the volley, 1 for the
		// refused click, 150 waited) and uses the last seven arrows.
		play("wait 150", "Steve left", "wait 12");
		assertEquals(14, all(Arrow.class).size());
		assertFalse(player("Steve").getInventory().contains(Material.ARROW, 1));
	}

	@Test
	public void volleyNeedsSevenArrowsUnlessSwitchedOffAndThePermission() throws Exception {
		play("join Steve 0 0", "join Alex 0 -20", "Steve hold BOW", "Steve give ARROW 6", "Steve sneak");
		assertEquals(Arrays.asList("Steve gets message: You need 7 arrows for this power!", "Steve hears ANVIL_LAND"),
				play("Steve left"));
		// With the arrow check switched off by Alex, still an op, the volley fires seven and takes
		// none of the six arrows.
		play("Alex /pa-need-arrow false", "Steve left", "wait 12");
		assertEquals(7, all(Arrow.class).size());
		assertTrue(player("Steve").getInventory().contains(Material.ARROW, 6));
		// After the cooldown, losing op turns the next volley into the permission line.
		play("wait 150", "Steve deop");
		assertEquals(Collections.singletonList("Steve gets message: You do not have permission to use this power!"),
				play("Steve left"));
		// With that message switched off, a refused volley prints nothing and fires nothing.
		play("Alex /pa-show-permission-message false");
		assertEquals(Collections.emptyList(), play("Steve left"));
		assertEquals(7, all(Arrow.class).size());
	}

	@Test
	public void leapThrowsUpAndItsLandingSendsAShockwave() throws Exception {
		play("join Steve 0 0", "join Alex 0 2", "join Bob 0 8", "spawn Monster 2 0", "spawn Animals -2 0", "Steve hold BOW",
				"Steve look -90 0", "Steve left", "Steve right");
		assertTrue(play("Steve left").contains("Steve hears ZOMBIE_INFECT"));
		Player steve = player("Steve");
		assertEquals(2.0D, steve.getLocation().getY(), 1e-9);
		// Ticks run directly on the server until Steve lands, printing nothing.
		while (!steve.isOnGround()) {
			server.tick();
		}
		// The leaper takes no harm. Alex at 2 blocks loses 2.5 and is thrown up, while Bob at 8
		// blocks is out of reach.
		assertEquals(20.0D, steve.getHealth(), 0);
		Player alex = player("Alex");
		assertEquals(17.5D, alex.getHealth(), 0);
		assertTrue(alex.getLocation().getY() > 0);
		assertEquals(20.0D, player("Bob").getHealth(), 0);
		assertEquals(17.5D, all(Monster.class).get(0).getHealth(), 0);
		// animals within 3 blocks are hit twice
		assertEquals(15.0D, all(Animals.class).get(0).getHealth(), 0);
		// Alex was pushed up without a leap, so his landing deals fall damage
		while (!alex.isOnGround()) {
			server.tick();
		}
		assertTrue(alex.getHealth() < 17.5D);
		// The cooldown refuses a second leap, so Steve stays on the ground.
		assertTrue(play("Steve left", "Steve right", "Steve left")
				.contains("Steve gets message: You must wait before using this power again!"));
		assertEquals(0, steve.getLocation().getY(), 0);
	}
}
