/*
 * Stateless class that is Serializable and Cloneable; its fixed serialVersionUID pins the
 * serialized class version.
 */
package app.http;

import java.io.Serializable;

public class SerializableBase implements Serializable, Cloneable {

	private static final long serialVersionUID = 8950662842175091068L;

	public SerializableBase() {
		super();
	}

}
