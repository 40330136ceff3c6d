/*
 * Declares a readable value handle: typed scalar getters, text, size and set-state checks, and
 * Message-keyed access to a nested ValueReader, a child value or an index, or decoding through a
 * MessageDecoder.
 */
package app.codec;

import descriptor.Message;

import modules.Descriptor;

import strategy.MessageDecoder;

public interface ReadableValue {

    double getDouble();

    Descriptor getDescriptor();

    ValueReader getNested(Message message);

    int getSize();

    void clear();

    long getLong();

    Object readWith(MessageDecoder messageDecoder);

    ReadableValue getChild(Message message);

    short getShort();

    float getFloat();

    boolean getBoolean();

    byte getByte();

    char getChar();

    String getText();

    boolean isSet();

    int indexOf(Message message);
}
