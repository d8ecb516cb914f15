/*
 * Empty subclass of MessageRoot; all of its behaviour comes from the parent.
 */
package message;

public class MessageBase extends MessageRoot {
}
