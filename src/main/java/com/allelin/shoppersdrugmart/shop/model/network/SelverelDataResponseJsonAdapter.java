/*
 * Converts between an 18-key JSON object and a SelverelDataResponse using five shared value
 * adapters: one for strings, one for categories, one for placements, one for the Double fields and
 * one for the Integer fields. fromJson reads key by key into 18 locals. Each key is matched
 * through a name table whose order fixes the switch cases, and the response is built from those
 * locals once the object closes. toJson writes the same 18 keys in the same order. Adding or
 * moving a field means changing the table, the locals, the switch, the constructor call and toJson
 * together.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes SelverelDataResponse, which has 18 optional fields. None is required, so a
 * missing or null key simply leaves its field null.
 */
public final class SelverelDataResponseJsonAdapter extends JsonAdapter<SelverelDataResponse> {

    /**
     * Used only for "brand".
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Used only for "category"; how a string that matches no constant is handled depends on the
     * enum adapter this Moshi instance supplies.
     */
    public final JsonAdapter<SelverelCategory> nullableSelverelCategoryAdapter;

    /**
     * Shared by nine fields: color_a, gamma, wetness, sparkle_a, lipPlumping, skinGlow,
     * skinClearing, contrastBoost and glossDetail.
     */
    public final JsonAdapter<Double> nullableDoubleAdapter;

    /**
     * A name's position in this table is its switch case in fromJson: "brand" is 0 and
     * "glossDetail" is 17.
     */
    public final JsonReader.Options options;

    /**
     * Shared by the six channel fields: color_r, color_g, color_b, sparkle_r, sparkle_g and
     * sparkle_b.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    /**
     * Used only for "placement".
     */
    public final JsonAdapter<SelverelPlacement> nullableSelverelPlacementAdapter;

    public SelverelDataResponseJsonAdapter(Moshi moshi) {
        // A null Moshi makes checkNotNullParameter throw, so the throw null only ends the branch.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        // The keys mix styles: the color and sparkle keys use underscores while the rest are
        // camelCase. These exact strings must match the names toJson writes, so that a written
        // object reads back the same. Sample indexes: "color_a" is 2, "wetness" 7, "sparkle_b" 11
        // and "placement" 16.
        JsonReader.Options readerOptions = JsonReader.Options.of("brand", "category", "color_a", "color_r", "color_g", "color_b", "gamma", "wetness", "sparkle_a", "sparkle_r", "sparkle_g", "sparkle_b", "lipPlumping", "skinGlow", "skinClearing", "contrastBoost", "placement", "glossDetail");
        // checkNotNullExpressionValue throws only if the value it receives is null; its second
        // argument is message text and has no effect on behaviour.
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"b…nt\",\n      \"glossDetail\")");
        this.options = readerOptions;
        // The last argument of moshi.adapter only labels the lookup in error messages. The Double
        // and Integer adapters below are requested under "colorA" and "colorR", yet each serves
        // every field of its type.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "brand");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…     emptySet(), \"brand\")");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter<SelverelCategory> categoryAdapter = moshi.adapter(SelverelCategory.class, SetsKt.emptySet(), "category");
        Intrinsics.checkNotNullExpressionValue(categoryAdapter, "moshi.adapter(SelverelCa…, emptySet(), \"category\")");
        this.nullableSelverelCategoryAdapter = categoryAdapter;
        // The alpha values ("color_a", "sparkle_a") are Double, while the r, g and b channels are
        // Integer. These types must match the SelverelDataResponse constructor parameters.
        JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "colorA");
        Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl…pe, emptySet(), \"colorA\")");
        this.nullableDoubleAdapter = doubleAdapter;
        // Keys 3, 4, 5, 9, 10 and 11 decode through this adapter.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "colorR");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…    emptySet(), \"colorR\")");
        this.nullableIntAdapter = intAdapter;
        // Serves the single key at index 16.
        JsonAdapter<SelverelPlacement> placementAdapter = moshi.adapter(SelverelPlacement.class, SetsKt.emptySet(), "placement");
        Intrinsics.checkNotNullExpressionValue(placementAdapter, "moshi.adapter(SelverelPl… emptySet(), \"placement\")");
        this.nullableSelverelPlacementAdapter = placementAdapter;
    }

    /**
     * Every field starts null and changes only when its key is read. Trace for
     * {"brand":"x","color_r":200,"foo":1}: pass one hits case 0 and sets brand to "x", and pass
     * two hits case 3 and sets colorR to 200. Pass three gets -1 and skips "foo" with its value.
     * Pass four finds no more keys and returns a response with brand "x", colorR 200 and sixteen
     * nulls.
     */
    @Override // f.q.a.r
    public SelverelDataResponse fromJson(JsonReader reader) throws IOException {
        // A null reader goes to the else branch at the bottom, which throws through
        // checkNotNullParameter.
        if (reader != null) {
            // beginObject requires the next token to open an object and throws otherwise, before
            // any field is read.
            reader.beginObject();
            // The 18 working values, one per key; their starting null is what a key that is never
            // seen leaves in the response.
            String brand = null;
            SelverelCategory category = null;
            Double colorA = null;
            Integer colorR = null;
            Integer colorG = null;
            Integer colorB = null;
            Double gamma = null;
            Double wetness = null;
            Double sparkleA = null;
            Integer sparkleR = null;
            Integer sparkleG = null;
            Integer sparkleB = null;
            Double lipPlumping = null;
            Double skinGlow = null;
            Double skinClearing = null;
            Double contrastBoost = null;
            SelverelPlacement placement = null;
            Double glossDetail = null;
            // The loop has no exit condition of its own. It ends with the return after endObject,
            // or with an exception from the reader or an adapter.
            while (true) {
                // At the top of each pass, every working value is copied into a current* snapshot.
                // The return below builds the response from these snapshots, which is correct
                // because, on the pass where hasNext is false, no value has changed since the
                // copy.
                Double currentGlossDetail = glossDetail;
                SelverelPlacement currentPlacement = placement;
                Double currentContrastBoost = contrastBoost;
                Double currentSkinClearing = skinClearing;
                Double currentSkinGlow = skinGlow;
                Double currentLipPlumping = lipPlumping;
                Integer currentSparkleB = sparkleB;
                Integer currentSparkleG = sparkleG;
                Integer currentSparkleR = sparkleR;
                Double currentSparkleA = sparkleA;
                Double currentWetness = wetness;
                Double currentGamma = gamma;
                Integer currentColorB = colorB;
                Integer currentColorG = colorG;
                Integer currentColorR = colorR;
                Double currentColorA = colorA;
                SelverelCategory currentCategory = category;
                String currentBrand = brand;
                // hasNext turns false once the closing brace is next, and the else branch then
                // ends the read.
                if (reader.hasNext()) {
                    // The result is -1 for an unknown key, or the table index 0 to 17 of a known
                    // one. Each case sets one field and copies the other seventeen back from their
                    // snapshots.
                    switch (reader.selectName(this.options)) {
                        // For an unknown key, selectName leaves the key unconsumed, so skipName
                        // reads past it and skipValue discards its value, including any nested
                        // object or array.
                        case -1:
                            reader.skipName();
                            reader.skipValue();
                            // These copies leave each value as it was, since each snapshot came
                            // from the same variable at the top of this pass; in every case, only
                            // the one decoded field actually changes.
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            colorA = currentColorA;
                            category = currentCategory;
                            brand = currentBrand;
                            // continue returns to the top of the loop, where the snapshots are
                            // taken again from the values as they now stand.
                            continue;
                        // "brand": a repeated key overwrites the earlier value, so
                        // {"brand":"a","brand":"b"} ends with brand "b".
                        case 0:
                            colorA = currentColorA;
                            category = currentCategory;
                            brand = this.nullableStringAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "category": the enum adapter turns the string into a SelverelCategory
                        // constant, for example "lipcolor" into LIPCOLOR.
                        case 1:
                            brand = currentBrand;
                            colorA = currentColorA;
                            category = this.nullableSelverelCategoryAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "color_a", index 2, is read as a Double, so 0.5 is stored as 0.5.
                        case 2:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "color_r", index 3, goes through the Integer adapter, so 200 becomes
                        // colorR 200; colorG and colorB are left for cases 4 and 5.
                        case 3:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            // If an adapter throws, for example on a value it cannot read as an
                            // Integer, the exception leaves fromJson and no response is built from
                            // the fields already read.
                            colorR = this.nullableIntAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "color_g", index 4, sets only colorG.
                        case 4:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            colorG = this.nullableIntAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "color_b", index 5. With cases 3 and 4 it fills the color channels
                        // independently, so an object holding only "color_b" leaves colorR and
                        // colorG null.
                        case 5:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            colorB = this.nullableIntAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "gamma", index 6, is read as a Double.
                        case 6:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            gamma = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "wetness", index 7, is read as a Double.
                        case 7:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            wetness = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "sparkle_a", index 8, is the Double counterpart of "color_a" for the
                        // sparkle group.
                        case 8:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            sparkleA = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "sparkle_r", index 9. Cases 9 to 11 mirror cases 3 to 5 but write the
                        // sparkle channels.
                        case 9:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            sparkleR = this.nullableIntAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "sparkle_g", index 10, sets only sparkleG.
                        case 10:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            sparkleG = this.nullableIntAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleB = currentSparkleB;
                            continue;
                        // "sparkle_b", index 11, the last Integer key in the table.
                        case 11:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            sparkleB = this.nullableIntAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            continue;
                        // Cases 12 to 15 read "lipPlumping", "skinGlow", "skinClearing" and
                        // "contrastBoost" as Doubles, one field each.
                        case 12:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            lipPlumping = this.nullableDoubleAdapter.fromJson(reader);
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        case 13:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            skinGlow = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        case 14:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            skinClearing = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        case 15:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            contrastBoost = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "placement", index 16: the placement adapter turns a string such as
                        // "cateye" into SelverelPlacement.CATEYE.
                        case 16:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            placement = this.nullableSelverelPlacementAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // "glossDetail", index 17, is the last entry of the name table and the
                        // last Double field.
                        case 17:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            glossDetail = this.nullableDoubleAdapter.fromJson(reader);
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                        // selectName returns only -1 or an index below 18, and all of those have
                        // cases above, so this branch only keeps every value.
                        default:
                            brand = currentBrand;
                            category = currentCategory;
                            colorA = currentColorA;
                            lipPlumping = currentLipPlumping;
                            skinGlow = currentSkinGlow;
                            skinClearing = currentSkinClearing;
                            contrastBoost = currentContrastBoost;
                            placement = currentPlacement;
                            glossDetail = currentGlossDetail;
                            colorR = currentColorR;
                            colorG = currentColorG;
                            colorB = currentColorB;
                            gamma = currentGamma;
                            wetness = currentWetness;
                            sparkleA = currentSparkleA;
                            sparkleR = currentSparkleR;
                            sparkleG = currentSparkleG;
                            sparkleB = currentSparkleB;
                            continue;
                    }
                } else {
                    // endObject consumes the closing brace, leaving the reader just past this
                    // object for whatever reads next.
                    reader.endObject();
                    // The constructor arguments follow the name-table order. They come from the
                    // snapshots, which equal the working values at this point.
                    return new SelverelDataResponse(currentBrand, currentCategory, currentColorA, currentColorR, currentColorG, currentColorB, currentGamma, currentWetness, currentSparkleA, currentSparkleR, currentSparkleG, currentSparkleB, currentLipPlumping, currentSkinGlow, currentSkinClearing, currentContrastBoost, currentPlacement, currentGlossDetail);
                }
            }
        } else {
            // Reached only with a null reader; checkNotNullParameter throws, so throw null is not
            // reached.
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
    }

    /**
     * Writes all 18 keys in name-table order, each value going to the adapter for its type, so a
     * response read by fromJson is written back under the same keys. A null response throws a
     * NullPointerException that points to nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, SelverelDataResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (value != null) {
            writer.beginObject();
            writer.name("brand");
            // Each name is written just before its value. Values are passed as they are, null
            // included, and the adapter for each type decides how to write them.
            this.nullableStringAdapter.toJson(writer, value.getBrand());
            writer.name("category");
            this.nullableSelverelCategoryAdapter.toJson(writer, value.getCategory());
            writer.name("color_a");
            // The color group follows the read side: color_a goes out as a Double, then color_r,
            // color_g and color_b as Integers.
            this.nullableDoubleAdapter.toJson(writer, value.getColorA());
            writer.name("color_r");
            this.nullableIntAdapter.toJson(writer, value.getColorR());
            writer.name("color_g");
            this.nullableIntAdapter.toJson(writer, value.getColorG());
            writer.name("color_b");
            this.nullableIntAdapter.toJson(writer, value.getColorB());
            writer.name("gamma");
            // gamma and wetness come between the color and sparkle groups, matching table indexes
            // 6 and 7.
            this.nullableDoubleAdapter.toJson(writer, value.getGamma());
            writer.name("wetness");
            this.nullableDoubleAdapter.toJson(writer, value.getWetness());
            writer.name("sparkle_a");
            // The sparkle group repeats the color pattern: one Double, then three Integers.
            this.nullableDoubleAdapter.toJson(writer, value.getSparkleA());
            writer.name("sparkle_r");
            this.nullableIntAdapter.toJson(writer, value.getSparkleR());
            writer.name("sparkle_g");
            this.nullableIntAdapter.toJson(writer, value.getSparkleG());
            writer.name("sparkle_b");
            this.nullableIntAdapter.toJson(writer, value.getSparkleB());
            writer.name("lipPlumping");
            // The four effect amounts, lipPlumping to contrastBoost, all go through the shared
            // Double adapter.
            this.nullableDoubleAdapter.toJson(writer, value.getLipPlumping());
            writer.name("skinGlow");
            this.nullableDoubleAdapter.toJson(writer, value.getSkinGlow());
            writer.name("skinClearing");
            this.nullableDoubleAdapter.toJson(writer, value.getSkinClearing());
            writer.name("contrastBoost");
            this.nullableDoubleAdapter.toJson(writer, value.getContrastBoost());
            writer.name("placement");
            // placement goes through the placement adapter, so a constant is written under its
            // @Json name, for example WINGED as "winged".
            this.nullableSelverelPlacementAdapter.toJson(writer, value.getPlacement());
            writer.name("glossDetail");
            this.nullableDoubleAdapter.toJson(writer, value.getGlossDetail());
            // Closes the object opened at the top; without it, the writer would stay inside this
            // object.
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Returns a fixed label naming the handled type; the check on a literal never fails.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SelverelDataResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(SelverelDataResponse)";
    }
}
