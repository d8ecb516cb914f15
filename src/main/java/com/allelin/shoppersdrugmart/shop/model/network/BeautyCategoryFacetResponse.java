package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import com.allelin.shoppersdrugmart.shop.model.app.Facet;

import f.q.a.s;

import ha.a.a.a.x0.m.l1.a;
import ha.v.f_2;
import ha.z.c.h;

import java.util.List;

/**
 * Every field accepts null. toAppModel decides which of them must be present.
 */
@s(generateAdapter=true)
@Keep
public final class BeautyCategoryFacetResponse
{
  public final Boolean category;
  public final String code;
  public final Boolean multiSelect;
  public final String name;
  public final List<BeautyCategoryFacetValueResponse> values;
  
  public BeautyCategoryFacetResponse(Boolean category, String code, Boolean multiSelect, String name, List<BeautyCategoryFacetValueResponse> values)
  {
    this.category = category;
    this.code = code;
    this.multiSelect = multiSelect;
    this.name = name;
    this.values = values;
  }
  
  public final Boolean getCategory()
  {
    return category;
  }
  
  public final String getCode()
  {
    return code;
  }
  
  public final Boolean getMultiSelect()
  {
    return multiSelect;
  }
  
  public final String getName()
  {
    return name;
  }
  
  public final List<BeautyCategoryFacetValueResponse> getValues()
  {
    return values;
  }
  
  /**
   * Converts this response to Facet. code, multiSelect, name and values must all be non-null and
   * are checked in that order. Any null ends in an exception.
   */
  public final Facet toAppModel()
  {
    String code = this.code;
    if (code != null)
    {
      Boolean multiSelect = this.multiSelect;
      if (multiSelect != null)
      {
        boolean multiSelectValue = multiSelect.booleanValue();
        String name = this.name;
        if (name != null)
        {
          List<BeautyCategoryFacetValueResponse> values = this.values;
          if (values != null) {
            // Keep values whose code, name, selected state and count are all set, then convert each to the app model
            List facetValues = a.h1(a.t0(a.M(a.M(a.M(a.M(f_2.b(values),
                BeautyCategoryFacetResponse$toAppModel$1.INSTANCE),
                BeautyCategoryFacetResponse$toAppModel$2.INSTANCE),
                BeautyCategoryFacetResponse$toAppModel$3.INSTANCE),
                BeautyCategoryFacetResponse$toAppModel$4.INSTANCE),
                BeautyCategoryFacetResponse$toAppModel$5.INSTANCE));
            // For example, with three values where one lacks count and another lacks code,
            // facetValues holds only the one complete entry.
            return new Facet(code, multiSelectValue, name, facetValues);
          }
          h.f();
          throw null;
        }
        h.f();
        throw null;
      }
      h.f();
      throw null;
    }
    h.f();
    throw null;
  }
}
