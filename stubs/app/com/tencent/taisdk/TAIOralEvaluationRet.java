// Stand-in for Tencent TAI oral evaluation's result (com.tencent.taisdk, not served; a cloud service): the suggested score (0-100).
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
    public double suggestedScore;
}
