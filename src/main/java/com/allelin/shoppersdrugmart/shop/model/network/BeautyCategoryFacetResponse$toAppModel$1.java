package com.allelin.shoppersdrugmart.shop.model.network;

import ha.z.b.l;
import ha.z.c.h;
import ha.z.c.i;

public final class BeautyCategoryFacetResponse$toAppModel$1
  extends i
  implements l<BeautyCategoryFacetValueResponse, Boolean>
{
  public static final BeautyCategoryFacetResponse$toAppModel$1 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$1();
  
  public BeautyCategoryFacetResponse$toAppModel$1()
  {
    super(1);
  }
  
  @Override
  public final Boolean invoke(BeautyCategoryFacetValueResponse response)
  {
    // Keeps only values that have a code. A null element fails with an exception instead of being
    // filtered out.
    if (response != null) {
      return response.getCode() != null;
    }
    h.g("it");
    throw null;
  }
}
