package app.model2;

import java.io.Serializable;
import java.util.Map;

public interface DataHolder extends Serializable {

  interface DataRecord extends DataHolder {

    String getName();

    Map<String, Object> getData();
  }

  interface MeasuredDataRecord extends DataHolder {

    String getName();

    Map<String, Object> getData();

    double getValue();
  }

  final class EmptyDataHolder implements DataHolder {

    public static final EmptyDataHolder INSTANCE = new EmptyDataHolder();
  }
}
