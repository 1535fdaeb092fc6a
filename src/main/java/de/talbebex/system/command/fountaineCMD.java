/*
 * Starts an endless fountain of falling blocks at the player's current location; the command name
 * picks the block: packed ice, magma, diamond, iron, emerald or gold. Each create method schedules
 * a task that repeats every tick and spawns one falling block with a steep upward speed and a
 * small random sideways push. The returned task ids are not kept, so nothing in this class stops a
 * fountain, and each call adds another one at that spot.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class fountaineCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(p.hasPermission("system.fountaine")) {

            // These are separate if statements, not an else chain; the names differ, so at most
            // one matches, and an unknown name starts nothing yet still returns true.
            if(cmd.getName().equalsIgnoreCase("ice")) {
                createIceFountain(p.getLocation());
            } if(cmd.getName().equalsIgnoreCase("lava")) {
                createlavaFountain(p.getLocation());
            } if(cmd.getName().equalsIgnoreCase("dia")) {
                creatediaFountain(p.getLocation());
            } if(cmd.getName().equalsIgnoreCase("iron")) {
                createironFountain(p.getLocation());
            } if(cmd.getName().equalsIgnoreCase("emerald")) {
                createemeraldFountain(p.getLocation());
            } if(cmd.getName().equalsIgnoreCase("gold")) {
                creategoldFountain(p.getLocation());
            }
        } else  {
            // The static field instance is read directly here, as in the create methods, instead
            // of getInstance().
            p.sendMessage(Main.instance.noPerms);
        }

        // Always true, so the server's usage text is never shown.
        return true;
    }

    /**
     * The Runnable captures loc, so the fountain stays where the player stood even after they move
     * away.
     */
    public static void createIceFountain(Location loc) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
            @Override
            public void run() {
                BlockData bdata = Bukkit.createBlockData(Material.PACKED_ICE);
                FallingBlock fdata = loc.getWorld().spawnFallingBlock(loc, bdata);
                // Math.random() - 0.5 lies in [-0.5, 0.5), and dividing by 5 gives a sideways
                // speed in [-0.1, 0.1); for example 0.9 becomes 0.08, so against the fixed upward
                // 0.8 the blocks rise almost straight and scatter a little.
                float x = (float) ((Math.random() - 0.5) / 5);
                float y = 0.8F;
                float z = (float) ((Math.random() - 0.5) / 5);
                fdata.setVelocity(new Vector(x, y, z));
                // No item is dropped if the block cannot settle as a block, and it does not hurt
                // entities it lands on.
                fdata.setDropItem(false);
                fdata.setHurtEntities(false);
            }
        }, 0, 1);
    }

    /**
     * Same as the ice fountain, but spawns magma blocks.
     */
    public static void createlavaFountain(Location loc) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
            @Override
            public void run() {
                BlockData bdata = Bukkit.createBlockData(Material.MAGMA_BLOCK);
                FallingBlock fdata = loc.getWorld().spawnFallingBlock(loc, bdata);
                float x = (float) ((Math.random() - 0.5) / 5);
                float y = 0.8F;
                float z = (float) ((Math.random() - 0.5) / 5);
                fdata.setVelocity(new Vector(x, y, z));
                fdata.setDropItem(false);
                fdata.setHurtEntities(false);
            }
        }, 0, 1);
    }
    /**
     * Same as the ice fountain, but spawns diamond blocks.
     */
    public static void creatediaFountain(Location loc) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
            @Override
            public void run() {
                BlockData bdata = Bukkit.createBlockData(Material.DIAMOND_BLOCK);
                FallingBlock fdata = loc.getWorld().spawnFallingBlock(loc, bdata);
                float x = (float) ((Math.random() - 0.5) / 5);
                float y = 0.8F;
                float z = (float) ((Math.random() - 0.5) / 5);
                fdata.setVelocity(new Vector(x, y, z));
                fdata.setDropItem(false);
                fdata.setHurtEntities(false);
            }
        }, 0, 1);
    }
    /**
     * Same as the ice fountain, but spawns emerald blocks.
     */
    public static void createemeraldFountain(Location loc) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
            @Override
            public void run() {
                BlockData bdata = Bukkit.createBlockData(Material.EMERALD_BLOCK);
                FallingBlock fdata = loc.getWorld().spawnFallingBlock(loc, bdata);
                float x = (float) ((Math.random() - 0.5) / 5);
                float y = 0.8F;
                float z = (float) ((Math.random() - 0.5) / 5);
                fdata.setVelocity(new Vector(x, y, z));
                fdata.setDropItem(false);
                fdata.setHurtEntities(false);
            }
        }, 0, 1);
    }
    /**
     * Same as the ice fountain, but spawns iron blocks.
     */
    public static void createironFountain(Location loc) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
            @Override
            public void run() {
                BlockData bdata = Bukkit.createBlockData(Material.IRON_BLOCK);
                FallingBlock fdata = loc.getWorld().spawnFallingBlock(loc, bdata);
                float x = (float) ((Math.random() - 0.5) / 5);
                float y = 0.8F;
                float z = (float) ((Math.random() - 0.5) / 5);
                fdata.setVelocity(new Vector(x, y, z));
                fdata.setDropItem(false);
                fdata.setHurtEntities(false);
            }
        }, 0, 1);
    }
    /**
     * Same as the ice fountain, but spawns gold blocks.
     */
    public static void creategoldFountain(Location loc) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
            @Override
            public void run() {
                BlockData bdata = Bukkit.createBlockData(Material.GOLD_BLOCK);
                FallingBlock fdata = loc.getWorld().spawnFallingBlock(loc, bdata);
                float x = (float) ((Math.random() - 0.5) / 5);
                float y = 0.8F;
                float z = (float) ((Math.random() - 0.5) / 5);
                fdata.setVelocity(new Vector(x, y, z));
                fdata.setDropItem(false);
                fdata.setHurtEntities(false);
            }
        }, 0, 1);
    }

}
