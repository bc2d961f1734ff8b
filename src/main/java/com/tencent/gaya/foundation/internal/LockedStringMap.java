/*
 * Holds a string-to-string map behind a read-write lock, so many lookups can run at once while
 * clears and replacements run alone. Each operation takes the lock and releases it in a finally
 * block, so an exception cannot leave the lock held.
 */
package com.tencent.gaya.foundation.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedStringMap {

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public Map<String, String> cache = new HashMap<String, String>();

    public LockedStringMap() {
    }

    /**
     * The map is cleared and refilled under one write lock, so a reader sees either the old
     * contents or the new ones, never a half-filled map.
     */
    private void replaceAll(Map<String, String> map) {
        lock.writeLock().lock();
        try {
            cache.clear();
            cache.putAll(map);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final String getValue(String key) {
        this.lock.readLock().lock();
        try {
            return this.cache.get(key);
        } finally {
            this.lock.readLock().unlock();
        }
    }

    public final void clearCache() {
        this.lock.writeLock().lock();
        try {
            this.cache.clear();
        } finally {
            this.lock.writeLock().unlock();
        }
    }
}
