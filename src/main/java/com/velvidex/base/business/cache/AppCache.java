/*
 * Three static holders with public, mutable fields, read through getters and set by assigning the
 * fields directly. Each GroupCache keeps one GroupData for its whole life, so every getData caller
 * shares and edits that same object.
 */
package com.velvidex.base.business.cache;

/**
 * Keeps in memory the group, user and lock data that the app's server hands in.
 */
public final class AppCache {
    public static final GroupCache Group = new GroupCache();
    public static final UserCache User = new UserCache();
    public static final LockCache Lock = new LockCache();

    public static class GroupData {
        public long hotTime = 30000;
        public int showAd = 3;
        public String customerId = "";
    }

    public static class GroupCache {
        private final GroupData data = new GroupData();

        public GroupData getData() { return data; }
    }

    public static class UserCache {
        public boolean login;

        public boolean isLogin() { return login; }
    }

    public static class LockCache {
        public boolean lockOne;
        public boolean lockTwo;

        public boolean getLockOne() { return lockOne; }

        public boolean getLockTwo() { return lockTwo; }

        /**
         * True when either lock flag is set; both start false.
         */
        public boolean isLock() { return lockOne || lockTwo; }
    }
}
