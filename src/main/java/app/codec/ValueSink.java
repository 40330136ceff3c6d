/*
 * Declares a value sink: typed scalar and string writes, enum writes keyed by Message, nested
 * writers or child sinks opened per Message, encoding through a MessageEncoder, and flush.
 */
package app.codec;

import descriptor.Message;

import modules.Descriptor;

import strategy.MessageEncoder;

public interface ValueSink {

    void writeDouble(double d);

    Descriptor getDescriptor();

    ValueWriter beginNested(Message message);

    void writeEnum(Message message, int i);

    void writeByte(byte b);

    void writeLong(long j);

    ValueSink openChild(Message message);

    void flush();

    void writeShort(short s);

    void writeBoolean(boolean z);

    void writeFloat(float f);

    void writeChar(char c);

    void writeWith(MessageEncoder messageEncoder, Object obj);

    void writeInt(int i);

    void writeString(String str);
}
