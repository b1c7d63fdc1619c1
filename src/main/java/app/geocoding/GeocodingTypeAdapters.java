/*
 * Gson asks the factory for every type it meets; the factory answers only for parameterized List
 * types and returns null for all others, so Gson falls through to its own adapters. Elements are
 * read and written with the adapter the same Gson has for the element type.
 */
package app.geocoding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Type adapters of the geocoding models. {@link #factory} reads a List field that the server may
 * send either as an array or as a single element (or null): a single element becomes a one-element
 * list.
 */
final class GeocodingTypeAdapters {
    private GeocodingTypeAdapters() {
    }

    static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // A raw List has no element type to delegate to, so it is left to Gson as well.
            if (typeToken.getRawType() != List.class || !(typeToken.getType() instanceof ParameterizedType)) {
                return null;
            }
            // For List<Integer> the element type is Integer, and Gson supplies its adapter.
            Type elementType = ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0];
            TypeAdapter<Object> element = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
            // nullSafe handles JSON null before SingleOrList runs: it reads as a null list, not a
            // one-element list, and a null list writes as null.
            return (TypeAdapter<T>) new SingleOrList(element).nullSafe();
        }
    };

    private static final class SingleOrList extends TypeAdapter<List<Object>> {
        private final TypeAdapter<Object> element;

        SingleOrList(TypeAdapter<Object> element) {
            this.element = element;
        }

        @Override
        public List<Object> read(JsonReader in) throws IOException {
            // Any token other than an array start is read as one element: with Integer elements, 5
            // becomes a list holding 5.
            if (in.peek() != JsonToken.BEGIN_ARRAY) {
                return Collections.singletonList(element.read(in));
            }
            List<Object> list = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(element.read(in));
            }
            in.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter out, List<Object> value) throws IOException {
            // Writing always emits an array, even for a list read from a single element, so a
            // round trip turns 5 into [5].
            out.beginArray();
            for (Object item : value) {
                element.write(out, item);
            }
            out.endArray();
        }
    }
}
