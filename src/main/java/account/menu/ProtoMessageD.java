package account.menu;

import androidx.datastore.preferences.protobuf.n_2;

public final class ProtoMessageD extends n_2 {
   /**
    * Shared single instance. There is no equals, so equality is identity.
    */
   public static final ProtoMessageD INSTANCE = new ProtoMessageD();
}
