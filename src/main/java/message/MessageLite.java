/*
 * Empty subclass of MessageBase, which itself adds nothing to MessageRoot.
 */
package message;

public class MessageLite extends MessageBase{
}
