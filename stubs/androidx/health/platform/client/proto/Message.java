/*
 * Stand-in for the base of the health client's generated protobuf messages, which no registry
 * serves. It keeps the fields as protobuf-java's UnknownFieldSet.
 */
package androidx.health.platform.client.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

public abstract class Message {
    private final UnknownFieldSet fields;

    /** Bytes that are not the wire format fail unchecked, as the generated parsers do. */
    protected Message(byte[] bytes) {
        try {
            fields = UnknownFieldSet.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchecked, whereas generated parseFrom methods declare
            // InvalidProtocolBufferException.
            throw new IllegalArgumentException(e);
        }
    }

    protected Message(UnknownFieldSet fields) {
        this.fields = fields;
    }

    /** Field 1 holds the data message, as ReadRequestProto and InsertResponseProto carry it. */
    protected Message(DataProto data) {
        this(UnknownFieldSet.newBuilder().addField(1, UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFrom(data.toByteArray())).build()).build());
    }

    public byte[] toByteArray() {
        return fields.toByteArray();
    }

    /** The last value of a length-delimited field, or null when it is absent. */
    ByteString bytes(int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    String string(int number) {
        ByteString value = bytes(number);
        // An absent string gives null here, while generated protobuf getters return the field's
        // default value.
        return value == null ? null : value.toStringUtf8();
    }

    /** The data message in field 1, or null when it is absent. */
    DataProto data() {
        ByteString data = bytes(1);
        // An absent message gives null, while generated getters return the default instance.
        return data == null ? null : new DataProto(data.toByteArray());
    }

    long varint(int number) {
        List<Long> values = fields.getField(number).getVarintList();
        return values.isEmpty() ? 0 : values.get(values.size() - 1);
    }

    static UnknownFieldSet.Field varintField(long value) {
        return UnknownFieldSet.Field.newBuilder().addVarint(value).build();
    }

    /** Null gives no field, so an absent string stays absent. */
    static void putString(UnknownFieldSet.Builder builder, int number, String value) {
        if (value != null) {
            builder.addField(number, UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8(value)).build());
        }
    }
}
