package app.common;

/**
 * Companion of the group and member databases; its one instance is the lock that guards building
 * each database once.
 */
public final class DatabaseCompanion {
}
