/*
 * Wraps an insertion-ordered LinkedHashMap and reports each change made through put, putAll,
 * remove or clear to the listeners as key, old value and new value. Read calls go straight to the
 * backing map. Listeners run synchronously, in list order, after the backing map has already
 * changed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ObservableMap implements Map, KMappedMarker {
  public final Map backing;
  public final ArrayList listeners;

  // Invokes every listener with the key, the previous value and the new value
  public final void notifyListeners(Object k, Object v1, Object v2) {
    Iterator iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      vo.q_2 listener = (vo.q_2)iterator.next();
      listener.invoke(k, v1, v2);
    }

  }

  public ObservableMap() {
    Map map = new LinkedHashMap();
    this.backing = map;
    this.listeners = new ArrayList();
  }

  @Override
  public Object remove(Object key) {
    Object v1 = this.backing.remove(key);
    // Listeners are notified even when the key was absent, and then get null as the old value. A
    // null new value marks a removal.
    this.notifyListeners(key, v1, (Object)null);
    return v1;
  }

  @Override
  public boolean isEmpty() {
    return this.backing.isEmpty();
  }

  @Override
  public boolean containsKey(Object key) {
    return this.backing.containsKey(key);
  }

  @Override
  public Object get(Object key) {
    return this.backing.get(key);
  }

  @Override
  public int size() {
    return this.backing.size();
  }

  @Override
  public boolean containsValue(Object value) {
    return this.backing.containsValue(value);
  }

  @Override
  public Object put(Object key, Object value) {
    Object v1 = this.backing.put(key, value);
    // A new key reports null as the old value. For example, put("a", 1) on an empty map notifies
    // ("a", null, 1), and a later put("a", 2) notifies ("a", 1, 2).
    this.notifyListeners(key, v1, value);
    return v1;
  }

  @Override
  public void clear() {
    // Copy the entries first so listeners still get the removed values after clearing
    List entries = ko.p_2.P0((Iterable)this.backing.entrySet());
    // The map is emptied before any listener runs, so each listener sees it already empty even
    // while it hears about earlier entries.
    this.backing.clear();
    Iterator iterator = entries.iterator();

    while(iterator.hasNext()) {
      Map.Entry it = (Map.Entry)iterator.next();
      this.notifyListeners(it.getKey(), it.getValue(), (Object)null);
    }

  }

  @Override
  public void putAll(Map from) {
    Iterator iterator = from.entrySet().iterator();

    while(iterator.hasNext()) {
      Map.Entry it = (Map.Entry)iterator.next();
      Object key = it.getKey();
      Object value = it.getValue();
      // Each entry is written and announced on its own, so a listener running during putAll sees
      // the entries written so far but not the later ones.
      Object v = this.backing.put(key, value);
      this.notifyListeners(key, v, value);
    }

  }

  @Override
  public Collection values() {
    return this.backing.values();
  }

  @Override
  public Set entrySet() {
    return this.backing.entrySet();
  }

  @Override
  public Set keySet() {
    return this.backing.keySet();
  }
}
