package com.example.shapecollagenew.Util;

public class PerformanceEvaluator {

    private static final double REF_CPU_MIN = 1.0;
    private static final double REF_CPU_MAX = 3.0;
    private static final double REF_RAM_MIN = 2.0;
    private static final double REF_RAM_MAX = 12.0;

    /**
     * The weights sum to 1, so the weighted score stays in 0..1 when both inputs are in range.
     */
    private static final double WEIGHT_CPU = 0.6; // 60% weight for CPU
    private static final double WEIGHT_RAM = 0.4; // 40% weight for RAM

    /**
     * Inputs are not clamped, so values outside the reference ranges can score below 1 or above
     * 10. With cpuSpeed 2 and ramSize 7, both normalise to 0.5. The score maps to 5.5, which
     * rounds to 6. With 4 and 12, the score is 13.
     */
    public static int calculatePerformanceScore(double cpuSpeed, double ramSize) {
        // Normalize CPU and RAM values
        double normalizedCPU = normalize(cpuSpeed, REF_CPU_MIN, REF_CPU_MAX);
        double normalizedRAM = normalize(ramSize, REF_RAM_MIN, REF_RAM_MAX);

        // Calculate the weighted sum of normalized values
        double weightedScore = (normalizedCPU * WEIGHT_CPU) + (normalizedRAM * WEIGHT_RAM);

        // Map the weighted score to the range 1 to 10
        int performanceScore = (int) Math.round(mapToRange(weightedScore, 0, 1, 1, 10));

        return performanceScore;
    }

    private static double normalize(double value, double min, double max) {
        return (value - min) / (max - min);
    }

    private static double mapToRange(double value, double fromMin, double fromMax, double toMin, double toMax) {
        return toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
    }
}
