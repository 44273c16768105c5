/*
 * Implements the BUILDINGTITLE feature. f is nonzero only for a BUILDINGTITLE label that follows
 * STNAME or STTITLE, and in that case it defers to RussianAddressesData for the word test. No
 * caches are kept, so clearMaps does nothing.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * F39AddressRussianBuildingTitle
 * Provides feature of returning 1 if the building title is right after streetname or street title
 */

public class F39AddressRussianBuildingTitle implements IFeatureFunction {
    /**
     * Learned weight for this feature, read and written through getWeight and setWeight; it starts
     * at 0.
     */
    private double weight=0;
    private String sensitiveType="";
    private boolean debug=false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    public F39AddressRussianBuildingTitle()
    {
        // The sensitive type is fixed to BUILDINGTITLE at construction.
        this.sensitiveType = TagNames.BUILDINGTITLE.toString();

    }

    @Override
    public double f(FeatureFunctionParams ffparams) {
        if((ffparams.yi.equals(TagNames.BUILDINGTITLE.toString())) && (ffparams.yiminus1.equals(TagNames.STNAME.toString()) || ffparams.yiminus1.equals(TagNames.STTITLE.toString())))
        {
            String xi=ffparams.xbar[ffparams.i];
            // The raw token is passed without any case change, so case handling is left to
            // isRussianBuildingTitle.
            if(RussianAddressesData.getInstance().isRussianBuildingTitle(xi))
                return 1;
            else
                return 0;
        }
        else{
            return 0;
        }
    }

    @Override
    public void clearMaps() {

    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public void setWeight(double _weight) {
        weight=_weight;
    }

    @Override
    public List<String> getContextWordsArrayList() {
        // No context-word list is held, so null is returned.
        return null;
    }

    @Override
    public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
    }

    @Override
    public String getSensitiveType() {
        return this.sensitiveType;
    }

    private void setSensitiveType(String sensitiveType) {
        this.sensitiveType = sensitiveType;
    }

}
