/*
 * Maps step ids to initialisation steps and chooses which steps each process registers. The
 * constructor passes step id lists to the inherited registry. The main process gets a primary list
 * and a secondary list, the service process gets only a primary list, and any other value
 * registers nothing. createStep returns a new Initializer for each call.
 */
package com.tencent.rapidapp.application.init;

import app.base.lib.util.init.Initializer;
import app.base.lib.util.init.InitStepRegistry;

public class InitStepFactory extends InitStepRegistry {


    /**
     * Only these two values passed to the constructor register any steps.
     */
    public static final int PROCESS_MAIN = 0;
    public static final int PROCESS_SERVICE = 1;

    /**
     * Each of the 18 ids from 101 to 118 has a case in createStep; a new id needs one there too,
     * or createStep throws.
     */
    public static final int STEP_BUGLY = 101;
    public static final int STEP_DATA_REPORT = 102;
    public static final int STEP_NONE = 103;
    public static final int STEP_SERVICES = 104;
    public static final int STEP_COMMUNICATION = 105;
    public static final int STEP_LOG = 106;
    public static final int STEP_LOG_UPLOAD = 107;
    public static final int STEP_IM_SDK = 108;
    public static final int STEP_WNS_CONTEXT = 109;
    public static final int STEP_LAUNCH_PREPARE = 110;
    public static final int STEP_LAUNCH_FINISH = 111;
    public static final int STEP_LAUNCH_LOAD = 112;
    public static final int STEP_AUTO_LOGIN = 113;
    public static final int STEP_PERFORMANCE = 114;
    public static final int STEP_PUSH = 115;
    public static final int STEP_EVENT_BUS = 116;
    public static final int STEP_RAF = 117;
    public static final int STEP_LBS = 118;

    public static final String SERVICE_PROCESS_SUFFIX = ":service";

    /**
     * STEP_RAF, which installs the service locator delegate, is listed first; the secondary list
     * holds STEP_PERFORMANCE, whose step looks modules up through that locator.
     */
    public static int[] MAIN_PRIMARY_STEPS = new int[]{
            STEP_RAF, STEP_WNS_CONTEXT, STEP_LOG, STEP_EVENT_BUS
    };

    public static int[] MAIN_SECONDARY_STEPS = new int[]{
            STEP_COMMUNICATION, STEP_PERFORMANCE, STEP_LBS
    };

    public static int[] SERVICE_STEPS = new int[]{
            STEP_RAF, STEP_WNS_CONTEXT, STEP_BUGLY
    };

    /**
     * For example, PROCESS_SERVICE (1) adds SERVICE_STEPS as primary steps only, while a value
     * such as 2 leaves the registry empty.
     */
    public InitStepFactory(int process) {

        if (process == PROCESS_MAIN) {
            this.addPrimarySteps(MAIN_PRIMARY_STEPS);
            addSecondarySteps(MAIN_SECONDARY_STEPS);

        } else if (process == PROCESS_SERVICE) {
            this.addPrimarySteps(SERVICE_STEPS);
        }

    }

    @Override
    public Initializer createStep(int stepId) {
        // STEP_NONE returns null rather than a step, and an unknown id such as 119 throws a
        // RuntimeException that contains the id.
        switch (stepId) {
            case STEP_NONE:
                return null;
            case STEP_BUGLY:
                return new InitBugly();
            case STEP_DATA_REPORT:
                return new InitDataReport();
            case STEP_SERVICES:
                return new InitServices();
            case STEP_WNS_CONTEXT:
                return new InitWnsContext();
            case STEP_COMMUNICATION:
                return new InitCommunicationModule();
            case STEP_LOG:
                return new InitLog();
            case STEP_LOG_UPLOAD:
                return new InitLogUpload();
            case STEP_IM_SDK:
                return new InitIMSdk();
            case STEP_AUTO_LOGIN:
                return new InitAppLogin();
            case STEP_PERFORMANCE:
                return new InitPerformanceServiceStep();
            case STEP_LAUNCH_PREPARE:
                return new InitLaunchPrepare();
            case STEP_LAUNCH_FINISH:
                return new InitLaunchFinish();
            case STEP_LAUNCH_LOAD:
                return new InitLaunchLoad();
            case STEP_PUSH:
                return new InitPushStep();
            case STEP_EVENT_BUS:
                return new InitEventBus();
            case STEP_RAF:
                return new InitRaf();
            case STEP_LBS:
                return new InitLBS();
            default:
                throw new RuntimeException("没有找到初始化的类 stepId："+ stepId);

        }
    }
}
