package app.flow;

import app.grid.Grid;

import java.util.EnumMap;

public interface ItemFactory {

  Grid create(
      String id,
      Format format,
      int width,
      int height,
      EnumMap options);
}
