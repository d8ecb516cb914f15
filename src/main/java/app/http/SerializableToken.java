/*
 * Final, stateless object that can be serialized and cloned, with its own fixed serialVersionUID.
 */
package app.http;

import java.io.Serializable;

public final class SerializableToken implements Cloneable, Serializable {

	private static final long serialVersionUID = -7529410654042457626L;

	public SerializableToken() {
		super();
	}

}
