/*
 * Fills macro placeholders in a URL. expand keeps only the given macros that list the current
 * context, gathers the distinct names written in the URL as [NAME] or %5BNAME%5D, and turns each
 * name into a MacroSpec that the VastMacroProvider fills. The provided macros are indexed by name,
 * a cache buster and a timestamp are added when absent or empty, and each macro with values
 * replaces its placeholders with URL-encoded, comma-joined values from the UrlEncoderContract.
 */
package com.bitmovin.vastclient.macro;

import kotlinsupport.KotlinHelpers;
import kotlinsupport.MapSizing;

import com.bitmovin.vastclient.internal.macros.Macro;
import com.bitmovin.vastclient.internal.macros.MacroContext;
import com.bitmovin.vastclient.internal.macros.VastMacroProvider;

import collectionsupport.CollectionUtils;
import collectionsupport.EmptyItemList;
import collectionsupport.EmptyItemSet;
import collectionsupport.IterableUtils;
import macrospec.MacroSpec;
import matchsupport.MatchValueMapper;
import sequencesupport.MappedSequence;
import sequencesupport.MappedSequenceIterator;
import sequencesupport.SequenceUtils;
import textsupport.MapUtils;
import textsupport.StringUtils;
import textsupport.TextPattern;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MacroExpander implements MacroExpanderContract {
    /**
     * Encodes each macro value before it is written into the URL.
     */
    public final UrlEncoderContract encoder;
    /**
     * Receives the requested specs once per expand call; its output, not the caller's macros,
     * decides what gets substituted.
     */
    public final VastMacroProvider macroProvider;

    public MacroExpander(UrlEncoder encoder, VastMacroProvider macroProvider) {
        super();
        this.encoder = encoder;
        this.macroProvider = macroProvider;
    }

    @Override
    public final String expand(String url, MacroContext context, Set macros) {
        KotlinHelpers.checkNotNullParameter(url, "url");
        KotlinHelpers.checkNotNullParameter(macros, "macros");
        // Macros whose contexts list lacks the given context are ignored, even when the URL names
        // them.
        ArrayList applicableMacros = new ArrayList<>();
        Iterator iterator = macros.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((Macro) candidate).contexts.contains(context)) {
                applicableMacros.add(candidate);
            }
        }

        // Distinct macro names found in the URL, in order of appearance
        MappedSequence foundNames = SequenceUtils.map(TextPattern.findAll(MacroPatterns.MACRO_PATTERN, url), MatchValueMapper.INSTANCE);
        MappedSequenceIterator nameIterator = new MappedSequenceIterator(foundNames);
        Iterable uniqueNames;
        // No match gives an empty set, one match a singleton, more a LinkedHashSet; for example
        // "[A]x[B]y[A]" yields A then B.
        if (!nameIterator.hasNext()) {
            uniqueNames = EmptyItemSet.INSTANCE;
        } else {
            Object first = nameIterator.next();
            if (!nameIterator.hasNext()) {
                uniqueNames = KotlinHelpers.setOf(first);
            } else {
                LinkedHashSet set = new LinkedHashSet<>();
                set.add(first);
                while (nameIterator.hasNext()) {
                    set.add(nameIterator.next());
                }
                uniqueNames = set;
            }
        }

        // Presized from the name count, with 10 as the fallback hint.
        ArrayList requestedMacros = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(uniqueNames, 10));
        for (String name : (Iterable<String>) uniqueNames) {
            Iterator macroIterator = applicableMacros.iterator();
            Object match;
            // Linear search for the first applicable macro with this name; match ends as null when
            // the list is exhausted.
            do {
                if (!macroIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = macroIterator.next();
            } while (!KotlinHelpers.areEqual(((Macro) match).name, name));
            Macro macro = (Macro) match;
            List values;
            // A name with no applicable macro still becomes a spec with no values and only the
            // current context, so the provider may still fill it.
            if (macro == null || (values = macro.values) == null) {
                values = EmptyItemList.INSTANCE;
            }
            List contexts;
            if (macro == null || (contexts = macro.contexts) == null) {
                contexts = java.util.Collections.singletonList(context);
            }
            KotlinHelpers.checkNotNullParameter(name, "name");
            requestedMacros.add(new MacroSpec(values, contexts, name));
        }

        Set requestedSet = IterableUtils.toSet(requestedMacros);
        Iterable providedMacros = this.macroProvider.applyMacros(requestedSet, context);
        int capacity = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(providedMacros, 10));
        // The map starts with at least 16 buckets.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map byName = new LinkedHashMap<>(initialCapacity);
        for (Object provided : providedMacros) {
            // If the provider returns two macros with the same name, the later one replaces the
            // earlier.
            byName.put(((Macro) provided).name, provided);
        }
        LinkedHashMap macrosByName = MapUtils.toMutableMap(byName);

        // Supply a cache buster when none is present or it has no values
        boolean fillCacheBusting = true;
        if (macrosByName.containsKey("CACHEBUSTING")) {
            Macro macro = (Macro) macrosByName.get("CACHEBUSTING");
            List values;
            // With the key present, a new value is supplied only when its macro is non-null with
            // an empty value list; a null entry or one that has values is kept.
            fillCacheBusting = macro != null && (values = macro.values) != null && values.isEmpty();
        }
        if (fillCacheBusting) {
            // Draws from 10000000 to 99999999, since the upper bound is exclusive, so the value
            // always has eight digits.
            macrosByName.put("CACHEBUSTING", new Macro.CacheBusting(kotlin.random.Random.Default.nextInt(10000000, 100000000)));
        }

        // Supply a timestamp when none is present or it has no values
        boolean fillTimestamp = true;
        if (macrosByName.containsKey("TIMESTAMP")) {
            Macro macro = (Macro) macrosByName.get("TIMESTAMP");
            List values;
            // Same rule as for the cache buster above.
            fillTimestamp = macro != null && (values = macro.values) != null && values.isEmpty();
        }
        if (fillTimestamp) {
            macrosByName.put("TIMESTAMP", new Macro.Timestamp(0));
        }

        ArrayList filledMacros = new ArrayList<>();
        for (Object value : macrosByName.values()) {
            // Macros left with no values are dropped, so their placeholders stay in the URL as
            // written.
            if (!((Macro) value).values.isEmpty()) {
                filledMacros.add(value);
            }
        }
        for (Macro macro : (ArrayList<Macro>) filledMacros) {
            // Each value is URL-encoded and is then joined with
            // commas. For example, values 1 and 2 give "1,2".
            String value = IterableUtils.joinToString(macro.values, ",", null, null, v -> this.encoder.encode(String.valueOf(v)), 30);
            String name = macro.name;
            // Both the bracket form and its percent-encoded form are replaced; for example, with
            // CACHEBUSTING 12345678, "x?c=[CACHEBUSTING]&d=%5BCACHEBUSTING%5D" becomes
            // "x?c=12345678&d=12345678".
            url = StringUtils.replace(StringUtils.replace(url, "[" + name + "]", value), "%5B" + name + "%5D", value);
        }
        return url;
    }
}
