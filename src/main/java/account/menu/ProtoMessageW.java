package account.menu;

import androidx.datastore.preferences.protobuf.n_2;

public final class ProtoMessageW extends n_2 {
 /**
  * Shared single instance. There is no equals, so equality is identity.
  */
 public static final ProtoMessageW INSTANCE = new ProtoMessageW();
}
