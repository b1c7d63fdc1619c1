/*
 * Keeps an ordered list of Entry triples (from class, to class, transcoder) and answers lookups
 * while holding the instance lock. Both lookups first short-circuit when the resource class is
 * already assignable to the requested class. Otherwise they scan the entries in insertion order
 * and match an entry whose from class is a supertype of the resource class and whose to class is a
 * subtype of the requested class.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList classes;
        classes = new ArrayList();
        // Example: a resource class of Bitmap with a transcode class of Object yields just
        // [Object], without scanning the entries.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            classes.add(transcodeClass);
        } else {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // A to class reached through several entries is added only once. An empty result
                // means no route was found, whereas getTranscoder throws in that case.
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass) && !classes.contains(entry.toClass)) {
                    classes.add(entry.toClass);
                }
            }
        }
        return classes;
    }

    /**
     * An assignable pair returns the unit transcoder without consulting entries. Otherwise the first matching
     * entry wins, so registration order matters. No match throws IllegalArgumentException.
     */
    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass, Class<R> transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (Entry entry : (ArrayList<Entry>) entries) {
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + String.valueOf(resourceClass) + " to " + String.valueOf(transcodeClass));
    }

    public static final class Entry<Z, R> {
        public final Class<Z> fromClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> toClass;

        public Entry(Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }
}
