// Stand-in for the protobuf wire codec of the ads SDK's Tink copy (not served): varint and length-delimited fields.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes and reads protobuf varint and length-delimited fields, skipping zero ints and empty byte
 * arrays on write. Unlike protobuf's parser, which also handles fixed32 and fixed64 fields, read
 * throws on any wire type except 0 and 2.
 */
final class ProtoFields {
  private ProtoFields() {
  }

  static void varint(ByteArrayOutputStream out, long v) {
    while ((v & ~0x7FL) != 0) {
      out.write((int) ((v & 0x7F) | 0x80));
      v >>>= 7;
    }
    out.write((int) v);
  }

  static void writeInt(ByteArrayOutputStream out, int field, int value) {
    if (value != 0) {
      varint(out, field << 3);
      varint(out, value);
    }
  }

  static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
    if (value.length != 0) {
      varint(out, (field << 3) | 2);
      varint(out, value.length);
      out.write(value, 0, value.length);
    }
  }

  /** Field number to an Integer (varint) or a byte[] (length-delimited). */
  static Map<Integer, Object> read(byte[] in) throws ki2 {
    Map<Integer, Object> fields = new HashMap<>();
    int[] pos = {0};
    while (pos[0] < in.length) {
      long tag = readVarint(in, pos);
      int field = (int) (tag >>> 3);
      int type = (int) (tag & 7);
      if (type == 0) {
        fields.put(field, (int) readVarint(in, pos));
      } else if (type == 2) {
        int len = (int) readVarint(in, pos);
        if (len < 0 || pos[0] + len > in.length) {
          throw new ki2("Truncated message");
        }
        byte[] value = new byte[len];
        System.arraycopy(in, pos[0], value, 0, len);
        pos[0] += len;
        fields.put(field, value);
      } else {
        throw new ki2("Unsupported wire type " + type);
      }
    }
    return fields;
  }

  private static long readVarint(byte[] in, int[] pos) throws ki2 {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      if (pos[0] >= in.length) {
        throw new ki2("Truncated varint");
      }
      int b = in[pos[0]++];
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new ki2("Malformed varint");
  }

  static int intField(Map<Integer, Object> fields, int field) {
    Object v = fields.get(field);
    return v instanceof Integer ? (Integer) v : 0;
  }

  static byte[] bytesField(Map<Integer, Object> fields, int field) {
    Object v = fields.get(field);
    return v instanceof byte[] ? (byte[]) v : new byte[0];
  }
}
