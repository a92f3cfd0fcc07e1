/*
 * Checks the sword powers. Right, sneak then left throws everyone nearby straight up. Sneak,
 * left-block, unsneak then left shoots a wither skull that blasts players near its hit. Damage,
 * reach, refusals and the cooldown are checked for both powers.
 */
package lanvalia.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.entity.Animals;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Zombie;
import org.junit.Test;

public class SwordTest extends PluginRun {

	private static final String WAIT = "Steve gets message: You must wait before using this power again!";

	@Test
	public void earthquakeThrowsEveryoneNearbyStraightUp() throws Exception {
		// Alex and the zombie are 3 blocks away, the animal 3 the other way, and Bob 9 away.
		play("join Steve 0 0", "join Alex 0 3", "join Bob 0 9", "spawn Zombie 3 0", "spawn Animals -3 0", "Steve hold GOLD_SWORD",
				"Steve right", "Steve sneak");
		assertTrue(play("Steve left").contains("Steve hears EXPLODE"));
		Player alex = player("Alex");
		// Alex is lifted 1.3 with no sideways push, and every target in reach drops from 20 to 15.
		assertEquals(1.3D, alex.getLocation().getY(), 1e-9);
		assertEquals(3.0D, alex.getLocation().getZ(), 1e-9);
		assertEquals(15.0D, alex.getHealth(), 0);
		assertEquals(15.0D, all(Zombie.class).get(0).getHealth(), 0);
		assertEquals(15.0D, all(Animals.class).get(0).getHealth(), 0);
		// Bob at 9 blocks is out of reach, and Steve is spared.
		assertEquals(20.0D, player("Bob").getHealth(), 0);
		assertEquals(20.0D, player("Steve").getHealth(), 0);
		// thrown players fall back and take fall damage
		play("wait 40");
		// Forty ticks later Alex is back on the ground with less health.
		assertEquals(0, alex.getLocation().getY(), 0);
		assertTrue(alex.getHealth() < 15.0D);
		// The combo is replayed from unsneak, and the cooldown refuses it.
		assertTrue(play("Steve unsneak", "Steve right", "Steve sneak", "Steve left").contains(WAIT));
	}

	@Test
	public void earthquakeNeedsSomeoneNearbyAndThePermission() throws Exception {
		play("join Steve 0 0", "join Alex 0 20", "Steve hold WOOD_SWORD", "Alex hold STONE_SWORD", "Alex deop", "Steve right",
				"Alex right", "Steve sneak", "Alex sneak");
		// Alex at 20 blocks is too far to count, and the click sound comes before the message.
		assertEquals(Arrays.asList("Steve hears DIG_WOOD", "Steve gets message: There are no players nearby!"), play("Steve left"));
		assertEquals(Arrays.asList("Alex hears DIG_STONE", "Alex gets message: You do not have permission to use this power!"),
				play("Alex left"));
	}

	@Test
	public void witherSkullBlastsPlayersNearItsHitButNotItsShooter() throws Exception {
		play("join Steve 0 0", "join Alex 0 3", "join Bob 4 6", "join Carl 0 9", "Steve hold DIAMOND_SWORD", "Steve sneak",
				"Steve left-block", "Steve unsneak");
		assertTrue(play("Steve left").contains("Steve hears WITHER_SHOOT"));
		WitherSkull skull = all(WitherSkull.class).get(0);
		// After the click's tick, the skull is 1.6 ahead and 1.62 up.
		assertEquals(1.6D, skull.getLocation().getZ(), 1e-9);
		assertEquals(1.62D, skull.getLocation().getY(), 1e-9);
		// One more tick and it hits: it is removed and Alex hears the blast.
		assertTrue(play("wait 1").contains("Alex hears EXPLODE"));
		assertTrue(skull.isDead());
		// Alex and Bob lose 8 each, while Carl at 9 blocks and Steve, the shooter, lose nothing.
		assertEquals(12.0D, player("Alex").getHealth(), 0);
		assertEquals(12.0D, player("Bob").getHealth(), 0);
		assertEquals(20.0D, player("Carl").getHealth(), 0);
		assertEquals(20.0D, player("Steve").getHealth(), 0);
		assertTrue(play("Steve sneak", "Steve left-block", "Steve unsneak", "Steve left").contains(WAIT));
		// A repeat in the cooldown gives the wait line, and all() counts removed skulls too, so
		// still only one skull was ever shot.
		assertEquals(1, all(WitherSkull.class).size());
	}
}
