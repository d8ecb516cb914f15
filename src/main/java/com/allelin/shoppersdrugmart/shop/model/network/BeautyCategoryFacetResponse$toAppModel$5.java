package com.allelin.shoppersdrugmart.shop.model.network;

import com.allelin.shoppersdrugmart.shop.model.app.FacetValue;

import ha.a.f_2;
import ha.z.b.l;
import ha.z.c.g;
import ha.z.c.h;
import ha.z.c.t;

/**
 * Maps each value left after the filters through that value's own toAppModel.
 */
public final class BeautyCategoryFacetResponse$toAppModel$5
  extends g
  implements l<BeautyCategoryFacetValueResponse, FacetValue>
{
  public static final BeautyCategoryFacetResponse$toAppModel$5 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$5();
  
  public BeautyCategoryFacetResponse$toAppModel$5()
  {
    super(1);
  }
  
  /**
   * getName, getOwner and getSignature describe the wrapped method: toAppModel on
   * BeautyCategoryFacetValueResponse, returning FacetValue.
   */
  @Override
  public final String getName()
  {
    return "toAppModel";
  }
  
  @Override
  public final f_2 getOwner()
  {
    return t.a(BeautyCategoryFacetValueResponse.class);
  }
  
  @Override
  public final String getSignature()
  {
    return "toAppModel()Lcom/allelin/shoppersdrugmart/shop/model/app/FacetValue;";
  }
  
  @Override
  public final FacetValue invoke(BeautyCategoryFacetValueResponse response)
  {
    // A null element ends in an exception.
    if (response != null) {
      return response.toAppModel();
    }
    h.g("p1");
    throw null;
  }
}
