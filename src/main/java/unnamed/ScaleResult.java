/*
 * Weight, rates and bone mass are doubles; BMR and visceral fat are whole numbers.
 */
package unnamed;

/**
 * Body metrics read from one scale data frame.
 */
public interface ScaleResult {
    double getWeight();

    double getFatRate();

    double getWaterRate();

    int getBmr();

    int getVisceralFat();

    double getBoneMass();
}
