package lanvalia.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class AxeTest extends PluginRun {

	/**
	 * The single line expected whenever the minion power finds no one to send minions at.
	 */
	private static final String NOBODY = "Steve gets message: There are no players nearby!";

	@Test
	public void thrownAxeBlastsWhereItLandsAndComesBack() throws Exception {
		// Alex stands 9 blocks ahead along +Z, the way yaw 0 faces, with an animal and a zombie
		// beside him at z 10.
		play("join Steve 0 0", "join Alex 0 9", "spawn Animals 1 10", "spawn Zombie -1 10", "Steve hold DIAMOND_AXE",
				"Steve enchant ARROW_FIRE", "Steve right", "Steve right", "Steve right");
		// The thrown axe is the only Item, and it keeps index 0 even after it is removed, because
		// all() keeps removed entities.
		Item axe = all(Item.class).get(0);
		assertEquals(Material.DIAMOND_AXE, axe.getItemStack().getType());
		// Three ticks have run, one after each click, and by then the axe is expected 1.3 up and
		// 1.9 ahead.
		assertEquals(1.3D, axe.getLocation().getY(), 1e-9);
		assertEquals(1.9D, axe.getLocation().getZ(), 1e-9);
		assertFalse(player("Steve").getInventory().contains(Material.DIAMOND_AXE, 1));
		// Ten more ticks bring the axe down next to Alex.
		assertTrue(play("wait 10").contains("Alex hears EXPLODE"));
		assertTrue(axe.isDead());
		// Every one of them near the landing goes from 20 to 14 health, a loss of 6, while Steve,
		// about 9 blocks away, keeps 20.
		assertEquals(14.0D, player("Alex").getHealth(), 0);
		assertEquals(14.0D, all(Animals.class).get(0).getHealth(), 0);
		assertEquals(14.0D, all(Zombie.class).get(0).getHealth(), 0);
		assertEquals(20.0D, player("Steve").getHealth(), 0);
		// The axe comes back to Steve's hand with its enchantment kept.
		ItemStack back = player("Steve").getItemInHand();
		assertEquals(Material.DIAMOND_AXE, back.getType());
		assertTrue(back.containsEnchantment(Enchantment.ARROW_FIRE));
		// Three more right clicks inside the cooldown give only this one line: no throw and no
		// sound.
		assertEquals(Collections.singletonList("Steve gets message: You must wait before using this power again!"),
				play("Steve right", "Steve right", "Steve right"));
	}

	@Test
	public void axeGoneBeforeLandingStillComesBackAndItsTasksEnd() throws Exception {
		play("join Steve 0 0", "Steve hold STONE_AXE", "Steve right", "Steve right", "Steve right");
		// Removing the axe in flight must not stop the blast or the return.
		all(Item.class).get(0).remove();
		assertTrue(play("wait 5").contains("Steve hears EXPLODE"));
		assertEquals(Material.STONE_AXE, player("Steve").getItemInHand().getType());
		// Twenty quiet ticks print nothing, so nothing from the throw runs on afterwards.
		assertEquals(Collections.emptyList(), play("wait 20"));
	}

	@Test
	public void minionsAppearAtEachNearbyPlayerAttackItAndGo() throws Exception {
		play("join Steve 0 0", "join Alex 0 3", "join Bob 3 0", "Steve hold IRON_AXE", "Steve right", "Steve right", "Steve left");
		// Alex and Bob are both within 3 blocks of Steve; four minions are spawned for them and
		// none for Steve.
		assertEquals(4, all(Zombie.class).size());
		for (Zombie minion : all(Zombie.class)) {
			assertEquals("\u00a77Steve's Minion", minion.getCustomName());
			assertTrue(minion.isBaby());
			assertTrue(minion.hasPotionEffect(PotionEffectType.INVISIBILITY));
			assertTrue(minion.hasPotionEffect(PotionEffectType.SPEED));
			assertEquals(Material.IRON_CHESTPLATE, minion.getEquipment().getChestplate().getType());
			assertEquals(Material.IRON_SPADE, minion.getEquipment().getItemInHand().getType());
			assertEquals(1.0D, minion.getHealth(), 0);
			// Each minion starts on the very spot of the player it targets.
			assertEquals(0, minion.getLocation().distance(minion.getTarget().getLocation()), 0);
		}
		assertSame(all(Zombie.class).get(0).getTarget(), all(Zombie.class).get(1).getTarget());
		assertSame(player("Bob"), all(Zombie.class).get(2).getTarget());
		// Alex loses 4 health within the click's tick; Steve, the owner, is not hurt.
		assertEquals(16.0D, player("Alex").getHealth(), 0);
		assertEquals(20.0D, player("Steve").getHealth(), 0);
		// The click's own tick plus 198 makes 199 ticks, and the minions are still alive.
		play("wait 198");
		assertFalse(all(Zombie.class).get(0).isDead());
		// The 200th tick ends them all, with the sound played to Steve.
		assertTrue(play("wait 1").contains("Steve hears ZOMBIE_UNFECT"));
		for (Zombie minion : all(Zombie.class)) {
			assertTrue(minion.isDead());
		}
		assertEquals(Collections.singletonList("Steve gets message: You must wait before using this power again!"),
				play("Steve right", "Steve right", "Steve left"));
	}

	@Test
	public void minionsNeedOnlyPlayersNearby() throws Exception {
		play("join Steve 0 0", "Steve hold STONE_AXE", "Steve right", "Steve right");
		assertEquals(Collections.singletonList(NOBODY), play("Steve left"));
		// A second try with Alex and an animal added still gives the same single line.
		play("join Alex 0 3", "spawn Animals 3 0", "Steve right", "Steve right");
		assertEquals(Collections.singletonList(NOBODY), play("Steve left"));
		assertTrue(all(Zombie.class).isEmpty());
	}

	@Test
	public void minionsTurnFromTheirOwnerToAnotherPlayer() throws Exception {
		play("join Steve 0 0", "join Alex 0 3", "Steve hold GOLD_AXE", "Steve right", "Steve right", "Steve left");
		Player steve = player("Steve");
		Zombie minion = all(Zombie.class).get(0);
		// The minion is turned on its own owner and put on his spot.
		minion.setTarget(steve);
		minion.teleport(steve.getLocation());
		// After 20 ticks Steve is unhurt and the minion has gone back to Alex.
		play("wait 20");
		assertEquals(20.0D, steve.getHealth(), 0);
		assertSame(player("Alex"), minion.getTarget());
	}
}
