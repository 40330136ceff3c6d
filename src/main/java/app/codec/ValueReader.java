/*
 * Declares a field-by-field message reader. Typed reads take a Message or ScalarField plus a field
 * number, and readTag and beginMessage drive the walk. Nested messages and groups are read through
 * a decoder or encoder, with an existing object passed in.
 */
package app.codec;

import descriptor.Message;

import field.Field;
import field.ScalarField;

import modules.Descriptor;

import strategy.MessageDecoder;
import strategy.MessageEncoder;

public interface ValueReader {

    double readDouble(Message message, int fieldNumber);

    byte readByte(ScalarField scalarField, int fieldNumber);

    Descriptor getDescriptor();

    void beginMessage(Message message);

    String readString(Message message, int fieldNumber);

    short readShort(ScalarField scalarField, int fieldNumber);

    int readTag(Message message);

    void reset();

    long readLong(Message message, int fieldNumber);

    int readInt(Message message, int fieldNumber);

    Object readMessage(Message message, int fieldNumber, MessageDecoder messageDecoder, Object existing);

    /**
     * Unlike readMessage, a group is read through a MessageEncoder rather than a MessageDecoder.
     */
    Object readGroup(Field field, int fieldNumber, MessageEncoder messageEncoder, Object existing);

    boolean readBoolean(Message message, int fieldNumber);

    ReadableValue readEnum(ScalarField scalarField, int fieldNumber);

    char readChar(ScalarField scalarField, int fieldNumber);

    float readFloat(Message message, int fieldNumber);
}
