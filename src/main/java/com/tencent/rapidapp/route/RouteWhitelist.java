/*
 * Lazily builds the fixed, unmodifiable set of Flutter page routes. RouteResolver treats any path
 * in this set as TYPE_FLUTTER and passes it unchanged to XFlutterActivity as the route name.
 * Matching is exact and case-sensitive, and a path is first checked against NativeRouteMap, so an
 * entry here takes effect only if the native map lacks it. The first segment groups the pages by
 * feature.
 */
package com.tencent.rapidapp.route;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RouteWhitelist {
    private static Set<String> routes = null;

    public static Set<String> getRoutes() {
        if (routes == null) {
            synchronized (RouteWhitelist.class) {
                // Checked again inside the lock so that a thread which waited on the lock does not
                // rebuild the set.
                if (routes == null) {
                    Set<String> routeSet = new HashSet<>();
                    // This is also the route JumpActivity sends to SplashActivity for chat-room
                    // deep links.
                    routeSet.add("ChatRoom/Room");
                    routeSet.add("ChatRoom/Room/MicManage");
                    routeSet.add("ChatRoom/RoomAnnEdit");
                    routeSet.add("ChatRoom/RoomCreator");
                    routeSet.add("ChatRoom/RoomList");
                    routeSet.add("DemoPage/Basic");
                    routeSet.add("DemoPage/ChangeNotifierProviderPage");
                    routeSet.add("DemoPage/ProviderPage");
                    routeSet.add("DemoPage/SmallFragment");
                    routeSet.add("DemoPage/StatefulWidgetPage");
                    routeSet.add("DemoPage/ValueListenableProviderPage");
                    routeSet.add("Login/VerifyInvitationCodePage");
                    routeSet.add("Page/Meet");
                    routeSet.add("Page/MeetSetting");
                    routeSet.add("Party/AudioPartyCodePage");
                    routeSet.add("Party/AudioPartyCodeResultPage");
                    routeSet.add("Party/CreatePartyPage");
                    routeSet.add("Party/PartyCardPage");
                    routeSet.add("Party/PartyPhilosophyPage");
                    routeSet.add("Party/PartyPhilosophyResultPage");
                    routeSet.add("Party/PicturePartyCodePage");
                    routeSet.add("Party/PicturePartyCodeResultPage");
                    routeSet.add("Party/PicturePartyPictureViewerPage");
                    routeSet.add("Profile/AnswerQuestionPage");
                    routeSet.add("Profile/CompanyPage");
                    routeSet.add("Profile/DemandPage");
                    routeSet.add("Profile/DrinkPage");
                    routeSet.add("Profile/ExercisePage");
                    routeSet.add("Profile/GuidePage");
                    routeSet.add("Profile/HometownPage");
                    routeSet.add("Profile/IndustryPage");
                    routeSet.add("Profile/PicturePage");
                    routeSet.add("Profile/QuestionPage");
                    routeSet.add("Profile/SchoolPage");
                    routeSet.add("Profile/SelfIntroPage");
                    routeSet.add("Profile/SmokePage");
                    routeSet.add("Profile/StaturePage");
                    // The lowercase "page/" prefix is distinct from "Page/", so "Page/Mission"
                    // would not be found.
                    routeSet.add("page/GirlQuestion");
                    routeSet.add("page/Mission");
                    // Assigned only after every entry has been added, and wrapped so that callers
                    // get UnsupportedOperationException if they try to add or remove routes.
                    RouteWhitelist.routes = Collections.unmodifiableSet(routeSet);
                }
            }
        }
        return routes;
    }
}
