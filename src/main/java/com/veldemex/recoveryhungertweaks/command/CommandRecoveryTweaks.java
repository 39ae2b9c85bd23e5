/*
 * Provides a server command, also reachable as "rht", that lets a sender at permission level 2
 * read or overwrite the recovery counters of the player behind that sender. Execution first checks
 * that an action was given, then resolves the sender to a player, fetches its recovery-state
 * capability and dispatches on the lowercased first argument. "info" prints both counters, the
 * Satiated check and the food level. "setdelay" and "setinterval" parse a tick count and write it
 * straight into the same capability that the player tick handler counts down.
 */
package com.veldemex.recoveryhungertweaks.command;

import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryStateProvider;
import com.veldemex.recoveryhungertweaks.potion.PotionRegistry;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Provides a command for operators to inspect and adjust a player's Recovery state.
 */
public class CommandRecoveryTweaks extends CommandBase {

    @Override
    public String func_71517_b() {
        return "recoverytweaks";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/recoverytweaks <info|setdelay|setinterval> [value]";
    }

    @Override
    public List<String> func_71514_a() {
        return Collections.singletonList("rht");
    }

    @Override
    public int func_82362_a() {
        return 2; // Operator level 2
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // With no arguments the usage error is thrown before any player lookup, so an empty call
        // never touches a capability.
        if (args.length == 0) {
            throw new WrongUsageException(func_71518_a(sender));
        }

        EntityPlayer player = func_71521_c(sender);
        IRecoveryState state = player.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);

        // A missing capability is reported as a chat message and returns normally instead of
        // throwing, so the command ends without a usage error.
        if (state == null) {
            sender.func_145747_a(new TextComponentString("Recovery Capability is missing on player."));
            return;
        }

        // Lowercasing lets "INFO" or "SetDelay" match the case labels; it uses the default locale.
        String action = args[0].toLowerCase();

        switch (action) {
            case "info":
                sender.func_145747_a(new TextComponentString("=== Recovery & Hunger Tweaks Info ==="));
                sender.func_145747_a(new TextComponentString("Delay Ticks: " + state.getDelayTicks()));
                sender.func_145747_a(new TextComponentString("Interval Ticks: " + state.getIntervalTicks()));
                sender.func_145747_a(new TextComponentString("Satiated Active: " + 
                        player.func_70644_a(PotionRegistry.SATIATED)));
                sender.func_145747_a(new TextComponentString("Food Level: " + player.func_71024_bL().func_75116_a()));
                break;

            case "setdelay":
                if (args.length < 2) {
                    throw new WrongUsageException("/recoverytweaks setdelay <ticks>");
                }
                // The tick handler counts the delay down to 0 before the interval starts, so with
                // setdelay 100 no pulse can come for at least 100 ticks.
                int delay = func_180528_a(args[1], 0);
                state.setDelayTicks(delay);
                sender.func_145747_a(new TextComponentString("Recovery Delay set to " + delay + " ticks."));
                break;

            case "setinterval":
                if (args.length < 2) {
                    throw new WrongUsageException("/recoverytweaks setinterval <ticks>");
                }
                // A value set here is counted down only after the delay reaches 0; at 0 the next
                // eligible tick heals and reloads delayBetweenHealing.
                int interval = func_180528_a(args[1], 0);
                state.setIntervalTicks(interval);
                sender.func_145747_a(new TextComponentString("Recovery Interval set to " + interval + " ticks."));
                break;

            // Unknown actions fall through to the same usage error as an empty call.
            default:
                throw new WrongUsageException(func_71518_a(sender));
        }
    }
}
