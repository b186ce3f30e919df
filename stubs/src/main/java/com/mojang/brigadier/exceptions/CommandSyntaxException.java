// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    /**
     * This stub drops the type argument; Brigadier's class keeps it for getType().
     */
    public CommandSyntaxException(SimpleCommandExceptionType type, Message message) {
        super(message.getString());
    }
}
