package app.common;

/**
 * Companion of the group, member and transaction databases; each one's instance is the lock that
 * guards building that database once.
 */
public final class DatabaseCompanion {
}
