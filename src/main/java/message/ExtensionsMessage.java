/*
 * Empty subclass of TextSearchKt; all of its behaviour is inherited.
 */
package message;

public class ExtensionsMessage extends TextSearchKt {
}
