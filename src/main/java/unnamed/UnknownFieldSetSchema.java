/*
 * Adapts an UnknownFields store to the generic field-set schema. It reads, replaces and freezes a
 * message's unknown fields, adds varint entries, computes and caches a serialized size, and merges
 * two stores.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetSchema extends FieldSetSchema {
    /**
     * The stored tag is the field number shifted left three bits, leaving the low three bits zero,
     * so field 5 becomes tag 40.
     */
    @Override
    public final void addVarint(Object obj, int fieldNumber, long value) {
        ((UnknownFields) obj).store(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    public final void writeTo(Object obj, OutputWriter writer) {
        ((UnknownFields) obj).writeTo(writer);
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.mutable = false;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        UnknownFields fields = (UnknownFields) obj;
        int size = fields.memoizedSize;
        // -1 means not yet computed; once set, the cached size is returned without recounting.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < fields.count; i++) {
            int tag = fields.tags[i];
            ByteData data = (ByteData) fields.values[i];
            int groupTagSize = VarintSizes.sizeOf(8);
            int dataSize = data.size();
            int typeIdTagSize = VarintSizes.sizeOf(16);
            // Each entry adds the varint sizes of 8 (twice), 16, 24 and the field number tag >>>
            // 3, plus a length-prefixed data block. If every varint is one byte, a 10-byte value
            // costs 5 + 1 + 10 = 16.
            int headerSize = VarintSizes.sizeOf(tag >>> 3) + typeIdTagSize + (groupTagSize + groupTagSize);
            int messageTagSize = VarintSizes.sizeOf(24);
            size += VarintSizes.sizeOf(dataSize) + dataSize + messageTagSize + headerSize;
        }
        fields.memoizedSize = size;
        return size;
    }

    @Override
    public final Object newInstance() {
        return UnknownFields.newInstance();
    }

    @Override
    public final Object getFromMessage(Object obj) {
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    public final void setToMessage(Object obj, Object obj2) {
        UnknownFields fields = (UnknownFields) obj2;
        ((LiteMessage) obj).unknownFields = fields;
    }

    @Override
    public final int getMessageSetSize(Object obj) {
        return ((UnknownFields) obj).getMessageSetSize();
    }

    @Override
    public final Object merge(Object obj, Object obj2) {
        UnknownFields empty = UnknownFields.EMPTY;
        UnknownFields other = (UnknownFields) obj2;
        // Merging in an empty store returns the first store itself. Otherwise a new store holds
        // the first store's entries followed by the other's: 2 and 3 entries give 5, with the
        // other's at indexes 2 to 4.
        if (other.equals(empty)) {
            return obj;
        }
        UnknownFields fields = (UnknownFields) obj;
        int i = fields.count + other.count;
        int[] copyOf = Arrays.copyOf(fields.tags, i);
        System.arraycopy(other.tags, 0, copyOf, fields.count, other.count);
        Object[] copyOf2 = Arrays.copyOf(fields.values, i);
        System.arraycopy(other.values, 0, copyOf2, fields.count, other.count);
        return new UnknownFields(i, copyOf, copyOf2, true);
    }
}
