package com.allelin.shoppersdrugmart.shop.model.network;

import ha.z.b.l;
import ha.z.c.h;
import ha.z.c.i;

public final class BeautyCategoryFacetResponse$toAppModel$3
  extends i
  implements l<BeautyCategoryFacetValueResponse, Boolean>
{
  public static final BeautyCategoryFacetResponse$toAppModel$3 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$3();
  
  public BeautyCategoryFacetResponse$toAppModel$3()
  {
    super(1);
  }
  
  @Override
  public final Boolean invoke(BeautyCategoryFacetValueResponse response)
  {
    // Keeps values whose selected state is set. Only null is rejected, so false passes. A null
    // element fails.
    if (response != null) {
      return response.getSelected() != null;
    }
    h.g("it");
    throw null;
  }
}
