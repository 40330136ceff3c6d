/*
 * Rebuilds many unrelated parcelable types from a Parcel through one Parcelable.Creator. Its
 * integer kind, fixed at construction, picks both the read sequence in createFromParcel and the
 * array type in newArray. Each branch reads fields in the exact order its type's writer put them,
 * so any change to a writer's field order or null marker must be mirrored in the matching branch
 * here. Some branches hand nested objects to other CREATOR instances, and the settings branch
 * rebuilds its rules instead of reading them. Kinds 0 through 28 have their own branch, and every
 * other value, negative ones included, is read as report reasons arguments.
 */
package ads.model;

import ag.c1;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.ClearCommentAction;
import app.comments.CommentThreadArguments;
import app.flow.ConversationFlowType;
import app.netstate.TrackState;
import app.lorrazo.LorraZoArguments;
import app.report.reason.ReportReason;
import app.settings.SettingsEmpty;
import app.settings.SettingsError;
import app.settings.SettingsFlags;
import app.settings.SettingsState;
import app.support.MiscHelpers;
import app.util2.CommonUtils;

import appeal.ClarityUrlArguments;
import appeal.CommentStatusArguments;

import args.StringArgsI;
import args.StringArgsA;
import args.StringArgsB;
import args.StringArgsC;
import args.StringArgsD;
import args.StringArgsE;
import args.StringArgsF;
import args.StringArgsG;
import args.StringPairArgs;

import com.google.android.gms.internal.ads.xe_2;
import com.urbanairship.UALog;
import com.urbanairship.json.JsonException;
import com.urbanairship.push.PushMessage;

import comment.creation.CommentCreationArguments;

import config.BooleanValue;
import config.ParamsMap;

import json.EventParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import parceling.ParcelReader;

import report.ReportReasonsArgs;

import screen.ReportScreenState;

import landaZo.common.options.ConversationOptions;
import landaZo.core.data.remote.model.CreateCommentInfo;
import landaZo.core.data.remote.model.EditCommentInfo;
import landaZo.core.data.remote.model.ReplyCommentInfo;
import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.domain.appenum.UserActionEventType;

import text.TextValue;
import text.ValueText;

// One creator shared by several parcelable types; kind selects which type is read.
public final class DispatchingParcelCreator implements Parcelable.Creator {
   /**
    * Chosen once per instance; for example, RecordParcelable's CREATOR passes 0. A kind must name
    * the same type in both methods, or newArray would build arrays of a different class than the
    * objects created.
    */
   public final int kind;

   public DispatchingParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads are positional: each branch must consume exactly the values its writer produced,
      // because reading one too few or too many shifts every later read from the same parcel.
      switch(this.kind) {
      case 0:
         // Width and height come first, with no marker, to match RecordParcelable.writeToParcel.
         // The three optional strings follow in altText, creativeType, staticResourceUri order.
         int width = parcel.readInt();
         int height = parcel.readInt();
         // A leading 0 marks a present string, anything else a null one.
         String altText;
         if(parcel.readInt() == 0) {
            altText = parcel.readString();
         } else {
            altText = null;
         }

         String creativeType;
         if(parcel.readInt() == 0) {
            creativeType = parcel.readString();
         } else {
            creativeType = null;
         }

         String staticResourceUri;
         if(parcel.readInt() == 0) {
            staticResourceUri = parcel.readString();
         } else {
            staticResourceUri = null;
         }

         return new RecordParcelable(altText, creativeType, width, height, staticResourceUri);
      case 1:
         // The list elements are loaded with the class loader of IconClickFallbackImages, so their
         // classes must be reachable from that loader.
         return new IconClickFallbackImagesList(parcel.readArrayList(IconClickFallbackImages.class.getClassLoader()));
      case 2:
         Bundle bundle = null;
         // The returned value serves as the end position. The loop below keeps reading field
         // headers until the parcel's data position reaches it.
         int end = com.bumptech.glide.c.o0(parcel);

         while(true) {
            Bundle readBundle;
            // This inner while can only return. Once the end is reached, the TrackState gets
            // whatever bundle was found, or null if field 2 never appeared.
            while(parcel.dataPosition() >= end) {
               com.bumptech.glide.c.C(parcel, end);
               return new TrackState(bundle);
            }

            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00040002 counts as field 2.
            int header = parcel.readInt();
            // Only field id 2 holds the bundle; other fields are skipped.
            if((char)header != 2) {
               com.bumptech.glide.c.j0(parcel, header);
            } else {
               readBundle = com.bumptech.glide.c.o(parcel, header);
               // If field 2 appears more than once, the last bundle read wins.
               bundle = readBundle;
            }
         }
      case 3:
         return new ClearCommentAction((EventParams)parcel.readParcelable(EventParams.class.getClassLoader()));
      case 4:
         return new ParcelReader(parcel);
      case 5:
         c1.u(parcel, "parcel");
         return new TextValue(parcel.readString());
      case 6:
         c1.u(parcel, "parcel");
         return new ValueText(parcel.readString());
      case 7:
         EventParams jsonValue;
         try {
            // A JsonException does not propagate. It is logged and the JSON null value is
            // returned, so a malformed string yields NULL_VALUE rather than a failed read.
            jsonValue = EventParams.parseString(parcel.readString());
         } catch (JsonException e) {
            UALog.e((Throwable)e, "JsonValue - Unable to create JsonValue from parcel.");
            jsonValue = EventParams.NULL_VALUE;
         }

         return jsonValue;
      case 8:
         c1.u(parcel, "parcel");
         String paramsFirst = parcel.readString();
         String paramsSecond = parcel.readString();
         // The entry count comes before the pairs, and each pair is a string key followed by a
         // parcelable value. With a count of 2 the loop reads key, value, key, value. A repeated
         // key keeps only its later value, while the map keeps first-insertion order.
         int paramsCount = parcel.readInt();
         LinkedHashMap paramsEntries = new LinkedHashMap(paramsCount);

         for(int paramsIndex = 0; paramsIndex != paramsCount; ++paramsIndex) {
            paramsEntries.put(parcel.readString(), parcel.readParcelable(ParamsMap.class.getClassLoader()));
         }

         return new ParamsMap(paramsFirst, paramsSecond, paramsEntries);
      case 9:
         c1.u(parcel, "parcel");
         boolean enabled;
         // Any nonzero int reads as true, so both 1 and -1 give enabled.
         if(parcel.readInt() != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         return new BooleanValue(enabled);
      case 10:
         c1.u(parcel, "parcel");
         boolean firstFlag;
         if(parcel.readInt() != 0) {
            firstFlag = true;
         } else {
            firstFlag = false;
         }

         boolean secondFlag;
         if(parcel.readInt() != 0) {
            secondFlag = true;
         } else {
            secondFlag = false;
         }

         return new SettingsFlags(firstFlag, secondFlag);
      case 11:
         c1.u(parcel, "parcel");
         // The first value is a JSON string whose content becomes the host configuration. The
         // enabled value follows and is read by BooleanValue's own creator, so its layout must
         // match case 9.
         qn.h0_2 hostConfig = MiscHelpers.parseResponse(EventParams.parseString(parcel.readString()).getContent());
         BooleanValue enabledValue = BooleanValue.CREATOR.createFromParcel(parcel);
         String settingsFirst = parcel.readString();
         String settingsSecond = parcel.readString();
         // Each collection is written as a count followed by that many elements, in this order:
         // string set, flow map, key set, flags map.
         int stringCount = parcel.readInt();
         LinkedHashSet stringSet = new LinkedHashSet(stringCount);

         for(int stringIndex = 0; stringIndex != stringCount; ++stringIndex) {
            stringSet.add(parcel.readString());
         }

         int flowMapCount = parcel.readInt();
         LinkedHashMap flowMap = new LinkedHashMap(flowMapCount);

         // Each flow map entry is a key, its set size, then that many enum names, for example key,
         // 2, name, name. A name that is not a ConversationFlowType constant makes valueOf throw
         // IllegalArgumentException.
         for(int flowIndex = 0; flowIndex != flowMapCount; ++flowIndex) {
            String flowKey = parcel.readString();
            int flowCount = parcel.readInt();
            LinkedHashSet flowSet = new LinkedHashSet(flowCount);

            for(int flowItem = 0; flowItem != flowCount; ++flowItem) {
               flowSet.add(ConversationFlowType.valueOf(parcel.readString()));
            }

            flowMap.put(flowKey, flowSet);
         }

         int keyCount = parcel.readInt();
         LinkedHashSet keySet = new LinkedHashSet(keyCount);

         int index;
         for(index = 0; index != keyCount; ++index) {
            // Keys arrive as JSON strings and are converted before insertion, so two strings that
            // convert to equal keys collapse into one set element.
            EventParams keyJson = EventParams.parseString(parcel.readString());
            c1.t(keyJson, "parseString(...)");
            keySet.add(xe_2.x(keyJson));
         }

         int flagsCount = parcel.readInt();
         LinkedHashMap flagsMap = new LinkedHashMap(flagsCount);

         for(index = 0; index != flagsCount; ++index) {
            EventParams flagsJson = EventParams.parseString(parcel.readString());
            c1.t(flagsJson, "parseString(...)");
            // Each flag entry pairs a JSON-encoded key with a SettingsFlags read by that class's
            // own creator, which is two ints as in case 10.
            flagsMap.put(xe_2.x(flagsJson), SettingsFlags.CREATOR.createFromParcel(parcel));
         }

         // rules are not stored in the parcel. They are rebuilt from hostConfig and enabledValue
         // on every read.
         // The preference center config stands twice among the stand-ins (qn.h0_2 from MiscHelpers.parseResponse,
         // prefcenter.CenterConfig for CommonUtils): until they are one class these casts fail (nothing parcels this state here).
         ArrayList rules = CommonUtils.convertRules(CommonUtils.filterRulesByState((prefcenter.CenterConfig) (Object) hostConfig, (prefcenter.ConditionState) (Object) enabledValue));
         // The constructor order differs from the read order: rules, computed above rather than
         // read, sits third.
         return new SettingsState(hostConfig, enabledValue, rules, settingsFirst, settingsSecond, stringSet, flowMap, keySet, flagsMap);
      case 12:
         c1.u(parcel, "parcel");
         // The throwable travels as a Serializable after the message string.
         return new SettingsError(parcel.readString(), (Throwable)parcel.readSerializable());
      case 13:
         c1.u(parcel, "parcel");
         // The single int is read only to move past it. Its value is ignored, and the shared
         // SettingsEmpty instance is returned.
         parcel.readInt();
         return SettingsEmpty.INSTANCE;
      case 14:
         Bundle pushBundle = parcel.readBundle(PushMessage.class.getClassLoader());
         Bundle extras = pushBundle;
         // A missing bundle is replaced by an empty one, so PushMessage always receives non-null
         // extras.
         if(pushBundle == null) {
            extras = new Bundle();
         }

         return new PushMessage(extras);
      case 15:
         c1.u(parcel, "parcel");
         // Cases 15 to 21 and case 23 each read exactly one string, and case 22 reads two in
         // constructor order.
         return new StringArgsA(parcel.readString());
      case 16:
         c1.u(parcel, "parcel");
         return new StringArgsB(parcel.readString());
      case 17:
         c1.u(parcel, "parcel");
         return new StringArgsC(parcel.readString());
      case 18:
         c1.u(parcel, "parcel");
         return new StringArgsD(parcel.readString());
      case 19:
         c1.u(parcel, "parcel");
         return new StringArgsE(parcel.readString());
      case 20:
         c1.u(parcel, "parcel");
         return new StringArgsF(parcel.readString());
      case 21:
         c1.u(parcel, "parcel");
         return new StringArgsG(parcel.readString());
      case 22:
         c1.u(parcel, "parcel");
         return new StringPairArgs(parcel.readString(), parcel.readString());
      case 23:
         c1.u(parcel, "parcel");
         return new StringArgsI(parcel.readString());
      case 24:
         c1.u(parcel, "parcel");
         // Field order is string, options, string, then the CommentStatus constant name. An
         // unknown name makes valueOf throw.
         return new CommentStatusArguments(parcel.readString(), (ConversationOptions)parcel.readParcelable(CommentStatusArguments.class.getClassLoader()), parcel.readString(), CommentStatus.valueOf(parcel.readString()));
      case 25:
         c1.u(parcel, "parcel");
         return new ClarityUrlArguments(parcel.readString(), (ConversationOptions)parcel.readParcelable(ClarityUrlArguments.class.getClassLoader()), parcel.readString());
      case 26:
         c1.u(parcel, "parcel");
         String creationString = parcel.readString();
         ConversationOptions creationOptions = (ConversationOptions)parcel.readParcelable(CommentCreationArguments.class.getClassLoader());
         UserActionEventType eventType = UserActionEventType.valueOf(parcel.readString());
         CreateCommentInfo createInfo;
         // The marker convention here is the reverse of case 0: 0 means absent, and any other
         // value means the object follows and is read by its own creator.
         if(parcel.readInt() == 0) {
            createInfo = null;
         } else {
            createInfo = CreateCommentInfo.CREATOR.createFromParcel(parcel);
         }

         ReplyCommentInfo replyInfo;
         if(parcel.readInt() == 0) {
            replyInfo = null;
         } else {
            replyInfo = ReplyCommentInfo.CREATOR.createFromParcel(parcel);
         }

         EditCommentInfo editInfo;
         if(parcel.readInt() == 0) {
            editInfo = null;
         } else {
            editInfo = EditCommentInfo.CREATOR.createFromParcel(parcel);
         }

         boolean creationFlag;
         // The trailing flag is read after all three optional objects, so it stays in place only
         // if the three markers above were consumed.
         if(parcel.readInt() != 0) {
            creationFlag = true;
         } else {
            creationFlag = false;
         }

         return new CommentCreationArguments(creationString, creationOptions, eventType, createInfo, replyInfo, editInfo, creationFlag);
      case 27:
         c1.u(parcel, "parcel");
         return new CommentThreadArguments(parcel.readString(), (ConversationOptions)parcel.readParcelable(CommentThreadArguments.class.getClassLoader()), parcel.readString());
      case 28:
         c1.u(parcel, "parcel");
         return new LorraZoArguments(parcel.readString(), (ConversationOptions)parcel.readParcelable(LorraZoArguments.class.getClassLoader()));
      default:
         c1.u(parcel, "parcel");
         // Every kind not matched above lands here, including values above 28 and negative ones.
         String reportFirst = parcel.readString();
         ConversationOptions reportOptions = (ConversationOptions)parcel.readParcelable(ReportReasonsArgs.class.getClassLoader());
         ReportScreenState reportState = ReportScreenState.valueOf(parcel.readString());
         String reportSecond = parcel.readString();
         String reportThird = parcel.readString();
         boolean reportFlag;
         if(parcel.readInt() != 0) {
            reportFlag = true;
         } else {
            reportFlag = false;
         }

         ArrayList reasons;
         // A 0 marker means the reasons list was null. Otherwise a count comes before the reasons,
         // each read by ReportReason's creator, so a count of 0 gives an empty, non-null list.
         if(parcel.readInt() == 0) {
            reasons = null;
         } else {
            int reasonCount = parcel.readInt();
            ArrayList reasonList = new ArrayList(reasonCount);
            reasons = reasonList;

            for(index = 0; index != reasonCount; ++index) {
               reasons.add(ReportReason.CREATOR.createFromParcel(parcel));
            }
         }

         return new ReportReasonsArgs(reportFirst, reportOptions, reportState, reportSecond, reportThird, reportFlag, reasons);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Each kind must map to the same class that createFromParcel builds for it, and default
      // again covers all remaining kinds.
      switch(this.kind) {
      case 0:
         return new RecordParcelable[size];
      case 1:
         return new IconClickFallbackImagesList[size];
      case 2:
         return new TrackState[size];
      case 3:
         return new ClearCommentAction[size];
      case 4:
         return new ParcelReader[size];
      case 5:
         return new TextValue[size];
      case 6:
         return new ValueText[size];
      case 7:
         return new EventParams[size];
      case 8:
         return new ParamsMap[size];
      case 9:
         return new BooleanValue[size];
      case 10:
         return new SettingsFlags[size];
      case 11:
         return new SettingsState[size];
      case 12:
         return new SettingsError[size];
      case 13:
         return new SettingsEmpty[size];
      case 14:
         return new PushMessage[size];
      case 15:
         return new StringArgsA[size];
      case 16:
         return new StringArgsB[size];
      case 17:
         return new StringArgsC[size];
      case 18:
         return new StringArgsD[size];
      case 19:
         return new StringArgsE[size];
      case 20:
         return new StringArgsF[size];
      case 21:
         return new StringArgsG[size];
      case 22:
         return new StringPairArgs[size];
      case 23:
         return new StringArgsI[size];
      case 24:
         return new CommentStatusArguments[size];
      case 25:
         return new ClarityUrlArguments[size];
      case 26:
         return new CommentCreationArguments[size];
      case 27:
         return new CommentThreadArguments[size];
      case 28:
         return new LorraZoArguments[size];
      default:
         return new ReportReasonsArgs[size];
      }
   }
}
