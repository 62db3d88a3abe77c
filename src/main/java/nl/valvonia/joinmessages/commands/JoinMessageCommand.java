/*
 * Answers the joinmessage command by branching on argument count, then on the first argument, then
 * on a permission check, and prefixes every reply through ChatUtils.formatWithPrefix. Senders who
 * lack the needed permission get only the version line.
 */
package nl.valvonia.joinmessages.commands;

import nl.valvonia.joinmessages.JoinMain;
import nl.valvonia.joinmessages.utils.ChatUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JoinMessageCommand implements CommandExecutor {

    private JoinMain plugin;

    public JoinMessageCommand(JoinMain plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Any other command name falls through to return false, which makes Bukkit show the
        // command's usage.
        if (command.getName().equalsIgnoreCase("joinmessage")) {

            // With no arguments, holders of joinmessages.use also get a help hint after the
            // version line.
            if (args.length == 0) {
                if (!sender.hasPermission("joinmessages.use")) {
                    sender.sendMessage(ChatUtils.formatWithPrefix("This server is using &3JoinMessages v" + plugin.getDescription().getVersion() + " &bby &3PluginDev"));
                    return true;
                }

                sender.sendMessage(ChatUtils.formatWithPrefix("This server is using &3JoinMessages v" + plugin.getDescription().getVersion() + " &bby &3PluginDev"));
                sender.sendMessage(ChatUtils.formatWithPrefix("&oCommands: /joinmessage help"));
                return true;
            } else if (args.length == 1) {
                if (args[0].equalsIgnoreCase("help")) {
                    if (!sender.hasPermission("joinmessages.use")) {
                        sender.sendMessage(ChatUtils.formatWithPrefix("This server is using &3JoinMessages v" + plugin.getDescription().getVersion() + " &bby &3PluginDev"));
                        return true;
                    }

                    sender.sendMessage(ChatUtils.formatWithPrefix("&b/joinmessage &3reload &7- Reload the messages.yml file"));
                    sender.sendMessage(ChatUtils.formatWithPrefix("&b/joinmessage &3help &7- Show this message"));
                    return true;

                } else if (args[0].equalsIgnoreCase("reload")) {
                    // Reload checks its own joinmessages.reload permission rather than
                    // joinmessages.use.
                    if (!sender.hasPermission("joinmessages.reload")) {
                        sender.sendMessage(ChatUtils.formatWithPrefix("This server is using &3JoinMessages v" + plugin.getDescription().getVersion() + " &bby &3PluginDev"));
                        return true;
                    }

                    // The reply comes from the reloaded-config key in the messages file and is
                    // sent before saveMessagesFile runs.
                    sender.sendMessage(ChatUtils.formatWithPrefix(plugin.getConfigManager().getMessagesFile().getString("reloaded-config")));
                    plugin.getConfigManager().saveMessagesFile();

                    return true;
                }

                // A single unknown argument, such as "/joinmessage foo", gets the help hint.
                sender.sendMessage(ChatUtils.formatWithPrefix("&oCommands: /joinmessage help"));
                return true;
            }

            // Two or more arguments, such as "/joinmessage reload now", also get only the help
            // hint.
            sender.sendMessage(ChatUtils.formatWithPrefix("&oCommands: /joinmessage help"));
            return true;

        }


        return false;
    }
}
