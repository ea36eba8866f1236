package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;
import java.util.List;

/**
 * Fixed-deposit screen: the balance, the smallest deposit and the deposit periods on offer.
 */
public class PensionFixedBean implements Serializable {
    public long pension_balance;
    public long min_amount;
    public List<Options> options;

    public long getPension_balance() {
        return pension_balance;
    }

    public long getMin_amount() {
        return min_amount;
    }

    public List<Options> getOptions() {
        return options;
    }

    /**
     * One deposit period.
     */
    public static class Options implements Serializable {
        public int id;
        public String name;
        public String description;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
