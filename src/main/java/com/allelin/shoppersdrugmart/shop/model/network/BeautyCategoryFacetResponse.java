/*
 * Holds one facet as received from the network, with every field nullable, and converts it to the
 * app's Facet through toAppModel. The conversion needs code, multiSelect, name and values to be
 * present and throws a NullPointerException for the first one that is not. The values are passed
 * through four predicate classes and a fifth class that calls each value's own toAppModel. Each
 * helper class is stateless and is reached through its shared INSTANCE field. The category field
 * is carried but not used in the conversion.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import com.allelin.shoppersdrugmart.shop.model.app.Facet;

import com.squareup.moshi.JsonClass;

import ha.a.a.a.x0.m.l1.a;
import ha.v.f_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import ha.z.b.l;
import ha.z.c.i;
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue;
import ha.z.c.g;
import ha.z.c.t;

@JsonClass(generateAdapter=true)
@Keep
public final class BeautyCategoryFacetResponse
{
  /**
   * Not read by toAppModel; it is exposed only through getCategory.
   */
  public final Boolean category;
  public final String code;
  public final Boolean multiSelect;
  public final String name;
  /**
   * May be null, in which case toAppModel throws instead of producing an empty facet.
   */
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
   * Checks code, multiSelect, name and values in that order. The first null ends in
   * Intrinsics.throwNpe, which throws a NullPointerException, so each throw null after it is never
   * reached. A response with code set but multiSelect null throws before name is examined.
   */
  public final Facet toAppModel()
  {
    String code = this.code;
    if (code != null)
    {
      Boolean multiSelect = this.multiSelect;
      if (multiSelect != null)
      {
        // Unboxed only after its null check, so a plain boolean reaches the Facet constructor.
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
            return new Facet(code, multiSelectValue, name, facetValues);
          }
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.throwNpe();
        throw null;
      }
      Intrinsics.throwNpe();
      throw null;
    }
    Intrinsics.throwNpe();
    throw null;
  }

    /**
     * Accepts a value only when its code is non-null. A null list element is not answered with
     * false; it throws through checkNotNullParameter.
     */
    public static final class BeautyCategoryFacetResponse$toAppModel$1
      extends i
      implements l<BeautyCategoryFacetValueResponse, Boolean>
    {
      /**
       * Holds no state, so one shared instance serves every toAppModel call.
       */
      public static final BeautyCategoryFacetResponse$toAppModel$1 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$1();

      public BeautyCategoryFacetResponse$toAppModel$1()
      {
        super(1);
      }

      @Override
      public final Boolean invoke(BeautyCategoryFacetValueResponse response)
      {
        if (response != null) {
          return response.getCode() != null;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
    }

    /**
     * Accepts a value only when its name is non-null; a null element throws rather than returning
     * false.
     */
    public static final class BeautyCategoryFacetResponse$toAppModel$2
      extends i
      implements l<BeautyCategoryFacetValueResponse, Boolean>
    {
      public static final BeautyCategoryFacetResponse$toAppModel$2 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$2();

      public BeautyCategoryFacetResponse$toAppModel$2()
      {
        super(1);
      }

      @Override
      public final Boolean invoke(BeautyCategoryFacetValueResponse response)
      {
        if (response != null) {
          return response.getName() != null;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
    }

    /**
     * Tests only that selected is present, not that it is true, so unselected values with an
     * explicit flag still pass.
     */
    public static final class BeautyCategoryFacetResponse$toAppModel$3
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
        if (response != null) {
          return response.getSelected() != null;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
    }

    /**
     * Tests only that count is present, so a value with a count of zero still passes.
     */
    public static final class BeautyCategoryFacetResponse$toAppModel$4
      extends i
      implements l<BeautyCategoryFacetValueResponse, Boolean>
    {
      public static final BeautyCategoryFacetResponse$toAppModel$4 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$4();

      public BeautyCategoryFacetResponse$toAppModel$4()
      {
        super(1);
      }

      @Override
      public final Boolean invoke(BeautyCategoryFacetValueResponse response)
      {
        if (response != null) {
          return response.getCount() != null;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
    }

    /**
     * Mapping step whose invoke delegates to BeautyCategoryFacetValueResponse.toAppModel. getName,
     * getOwner and getSignature describe that target method rather than this class.
     */
    public static final class BeautyCategoryFacetResponse$toAppModel$5
      extends g
      implements l<BeautyCategoryFacetValueResponse, FacetValue>
    {
      public static final BeautyCategoryFacetResponse$toAppModel$5 INSTANCE = new BeautyCategoryFacetResponse$toAppModel$5();

      public BeautyCategoryFacetResponse$toAppModel$5()
      {
        super(1);
      }

      @Override
      public final String getName()
      {
        return "toAppModel";
      }

      @Override
      public final ha.a.f_2 getOwner()
      {
        return t.a(BeautyCategoryFacetValueResponse.class);
      }

      @Override
      public final String getSignature()
      {
        // JVM method descriptor for a method that takes no parameters and returns FacetValue.
        return "toAppModel()Lcom/allelin/shoppersdrugmart/shop/model/app/FacetValue;";
      }

      @Override
      public final FacetValue invoke(BeautyCategoryFacetValueResponse response)
      {
        // The converted value is returned without any further null check.
        if (response != null) {
          return response.toAppModel();
        }
        Intrinsics.checkNotNullParameter(null, "p1");
        throw null;
      }
    }
}
