/*
 * Serializable value object for a comment frame made of five strings: language, description, text,
 * id and type. The serializer path requires all five mask bits. The plain constructor passes each
 * of the five to c1.u before storing it. equals follows the constructor's field order, and
 * hashCode and toString cover the same five fields.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.CommentFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.CommentFrameSurrogateCompanion;

import pp.h_2;
import util.AnimationUtils2;

@h_2
public final class CommentFrameSurrogate {
    public static final CommentFrameSurrogateCompanion Companion = new CommentFrameSurrogateCompanion(0);
    public final String description;
    public final String id;
    public final String language;
    public final String text;
    public final String type;

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public CommentFrameSurrogate(int seenFields, String language, String description, String text, String id, String type) {
        // 0x1f is the low five bits, one per field; seenFields 0x0f, for example, lacks bit 4 and
        // fails.
        if (31 != (seenFields & 0x1f)) {
            CommentFrameSurrogateSerializer.INSTANCE.getClass();
            xg.z1_2.q(seenFields, 31, CommentFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    public CommentFrameSurrogate(String language, String description, String text, String id, String type) {
        c1.u(language, "language");
        c1.u(description, "description");
        c1.u(text, "text");
        c1.u(id, "id");
        c1.u(type, "type");
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentFrameSurrogate)) {
            return false;
        }
        CommentFrameSurrogate commentFrameSurrogate = (CommentFrameSurrogate) obj;
        if (!c1.k(this.language, commentFrameSurrogate.language)) {
            return false;
        }
        if (!c1.k(this.description, commentFrameSurrogate.description)) {
            return false;
        }
        if (!c1.k(this.text, commentFrameSurrogate.text)) {
            return false;
        }
        if (!c1.k(this.id, commentFrameSurrogate.id)) {
            return false;
        }
        if (!c1.k(this.type, commentFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from language's hash times 31, folds in description, text and id in that order,
        // and adds type's hash last. language and type are dereferenced directly, so a null in
        // either throws NullPointerException.
        return this.type.hashCode() + androidx.emoji2.text.flatbuffer.a_2.h(this.id, androidx.emoji2.text.flatbuffer.a_2.h(this.text, androidx.emoji2.text.flatbuffer.a_2.h(this.description, this.language.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Output takes the form CommentFrameSurrogate(language=eng, description=..., text=...,
        // id=..., type=...).
        StringBuilder sb = new StringBuilder("CommentFrameSurrogate(language=");
        sb.append(this.language);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return AnimationUtils2.appendAndBuild(sb, this.type, ')');
    }
}
