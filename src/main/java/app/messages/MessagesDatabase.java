/*
 * Declares an empty final class with no members or behaviour.
 */
package app.messages;

public final class MessagesDatabase {
}
