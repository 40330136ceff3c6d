/*
 * Wraps a single entries list whose initial state depends on the constructor's kind number.
 * Different methods read that list in different ways: defineFunction appends JavaScript source
 * strings, findHandler casts entries to TypeHandler, and findSupportedTypes casts them to
 * TypeConversion. The two lookups are synchronized on the registry; defineFunction is not.
 */
package app.webbridge;

import json.EventParams;
import app.params.LorraZoArgs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import l5.r_2;

import media.converters.TypeHandler;

public final class JsBridgeRegistry {
    public List entries;

    public JsBridgeRegistry(int i) {
        switch (i) {
            case 1:
                entries = new ArrayList();
                return;
            case 2:
                // An immutable empty list, so any later defineFunction call throws
                // UnsupportedOperationException.
                entries = Collections.emptyList();
                return;
            case 3:
                // the list stays unset for this kind
                return;
            case 4:
                entries = new ArrayList();
                return;
            default:
                entries = new ArrayList();
                return;
        }
    }

    public final void defineFunction(String str, LorraZoArgs payload) {
        EventParams argumentsEventParams;
        // A null payload falls back to EventParams.EMPTY, so the generated function still returns
        // a value.
        if (payload == null) {
            argumentsEventParams = EventParams.EMPTY;
        } else {
            argumentsEventParams = payload.toEventParams();
        }
        // Locale.ROOT keeps the output locale-independent. For example, str "getUser" yields
        // "_UAirship.getUser = function(){return P;};", where P is the params' toString.
        String format = String.format(Locale.ROOT, "_UAirship.%s = function(){return %s;};", str, argumentsEventParams.toString());
        this.entries.add(format);
    }

    public final void defineStringFunction(String str, String str2) {
        defineFunction(str, EventParams.fromString(str2));
    }

    /**
     * Returns the handler of the first entry, in list order, whose type is cls or a supertype of
     * it, and returns null when none matches.
     */
    public final synchronized r_2 findHandler(Class cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            TypeHandler typeHandler = (TypeHandler) this.entries.get(i);
            if (typeHandler.type.isAssignableFrom(cls)) {
                return typeHandler.handler;
            }
        }
        return null;
    }

    public final synchronized ArrayList findSupportedTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If cls is already assignable to cls2, the result is just [cls2] and no conversions are
        // consulted.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TypeConversion typeConversion : (List<TypeConversion>) this.entries) {
                // Collects each distinct target reachable from cls that fits cls2, in list order;
                // the result is empty when none fit.
                if (typeConversion.source.isAssignableFrom(cls) && cls2.isAssignableFrom(typeConversion.target) && !arrayList.contains(typeConversion.target)) {
                    arrayList.add(typeConversion.target);
                }
            }
        }
        return arrayList;
    }
}
