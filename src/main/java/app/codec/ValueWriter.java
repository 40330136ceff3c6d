/*
 * Declares a minimal message writer: start a message, write a nested message through an encoder,
 * and test whether a field is present.
 */
package app.codec;

import descriptor.Message;

import field.Field;

import strategy.MessageEncoder;

public interface ValueWriter {
    void beginMessage(Message message);

    void writeMessage(Message message, int i, MessageEncoder messageEncoder, Object obj);

    boolean hasField(Field field);
}
