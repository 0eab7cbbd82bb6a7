/*
 * Fills the secondary singleton's tables, which map response classes to handlers. Registration
 * runs as a task on the ResponseThreads executor, so construction returns before the tables are
 * full. Many classes share one handler instance, and several classes are registered with a null
 * handler, which records the class for newResponse and contains but leaves getHandler returning
 * null. Entries from ExternalResponseRegistry are merged partway through, and a log line marks the
 * end.
 */
package com.qiyukf.nimlib.response.factory;

import java.util.Map;

import com.qiyukf.nimlib.push.net.handler.PushResponseHandler;
import com.qiyukf.nimlib.response.ResponseThreads;
import com.qiyukf.nimlib.response.factory.config.ConfigResponseHandler;
import com.qiyukf.nimlib.response.factory.config.LogUploadConfigHandler;
import com.qiyukf.nimlib.response.factory.event.EventResponseHandler;
import com.qiyukf.nimlib.response.factory.record.RecordResponseHandler;

import unnamed.AccountResponse;
import unnamed.AccountResponseHandler;
import unnamed.AckResponse;
import unnamed.AckResponseHandler;
import unnamed.BaseEntity;
import unnamed.BaseRecord;
import unnamed.BroadcastResponse;
import unnamed.BroadcastResponseHandler;
import unnamed.CaptorResponse;
import unnamed.ChatMessage;
import unnamed.ChatMessage2;
import unnamed.CloudMsgHistoryPageResponse;
import unnamed.CloudMsgHistoryQueryResponse;
import unnamed.CloudMsgHistoryResponse;
import unnamed.CloudMsgHistoryResponseHandler;
import unnamed.CommonResponse;
import unnamed.CommonResponseHandler;
import unnamed.ConfirmResponse;
import unnamed.ConfirmResponseHandler;
import unnamed.DecodedPacket;
import unnamed.DecodedSessionListResponse;
import unnamed.DecodedSessionResponse;
import unnamed.DeleteMsgSelfResponseHandler;
import unnamed.DeviceResponse;
import unnamed.DeviceResponseHandler;
import unnamed.ElapsedTimeRecorder;
import unnamed.ElapsedTimeTask;
import unnamed.EventListResponse;
import unnamed.EventResponse;
import unnamed.ExtensionResponse;
import unnamed.ExtensionResponseHandler;
import unnamed.ExternalResponseRegistry;
import unnamed.FileResponse;
import unnamed.FileResponseHandler;
import unnamed.FriendNotificationHandler;
import unnamed.GroupListResponse;
import unnamed.GroupQueryResponse;
import unnamed.GroupResponse;
import unnamed.GroupResponseHandler;
import unnamed.HistoryListResponse;
import unnamed.HistoryQueryResponse;
import unnamed.HistoryResponse;
import unnamed.IMMessageHandler;
import unnamed.ItemListHolder;
import unnamed.ItemListPacket;
import unnamed.ItemListReader;
import unnamed.ItemListReader2;
import unnamed.ItemListRecord;
import unnamed.ItemListResponse;
import unnamed.ItemNoticeResponse;
import unnamed.ItemQueryResponse;
import unnamed.ItemResponse;
import unnamed.ListDecoder;
import unnamed.ListResponseBody;
import unnamed.LogUploadConfig;
import unnamed.Logger3;
import unnamed.MarkResponse;
import unnamed.MarkResponseHandler;
import unnamed.MemberListResponse;
import unnamed.MemberQueryResponse;
import unnamed.MemberResponse;
import unnamed.MemberResponseHandler;
import unnamed.MessageEventHandler;
import unnamed.MessageEventResponse;
import unnamed.MessageHandler;
import unnamed.MessageKeyPacket;
import unnamed.MessageKeyReader;
import unnamed.MessageReceiveHandler;
import unnamed.MessageTypeHandler;
import unnamed.MessageTypeSeven;
import unnamed.MessageTypeThree;
import unnamed.NimResponseHandler;
import unnamed.NullResultTransformer;
import unnamed.NullResultTransformer2;
import unnamed.NullResultTransformerHandler;
import unnamed.OnlineResponse;
import unnamed.OnlineResponseHandler;
import unnamed.ParsedRecord;
import unnamed.ParsedResultTask;
import unnamed.ParsedResultTaskHandler;
import unnamed.PassthroughEventDispatcher;
import unnamed.PayloadEncoder;
import unnamed.PayloadPacket2;
import unnamed.PayloadResponse;
import unnamed.PinResponse;
import unnamed.PinResponseHandler;
import unnamed.PingResponse;
import unnamed.PingResponseHandler;
import unnamed.ProcessingOutputHandler;
import unnamed.ProfileResponse;
import unnamed.ProfileResponseHandler;
import unnamed.ProtoListMessage;
import unnamed.ProtocolPacketHandler;
import unnamed.PushResponse;
import unnamed.ReadResultBody;
import unnamed.ReceiptHandler;
import unnamed.RecentResponse;
import unnamed.RecentResponseHandler;
import unnamed.RecordDecoder;
import unnamed.RecordListResponse;
import unnamed.RecordResponse;
import unnamed.RelationListResponse;
import unnamed.RelationResponse;
import unnamed.RelationResponseHandler;
import unnamed.ReplyResponse;
import unnamed.ReplyResponseHandler;
import unnamed.ResponseCaptorTask;
import unnamed.ResponseHandler;
import unnamed.ResponseList;
import unnamed.ResponsePacketHandler;
import unnamed.ResultHolder;
import unnamed.ResultHolder3;
import unnamed.ResultHolder4;
import unnamed.ResultHolderHandler;
import unnamed.ResultListResponse;
import unnamed.ResultProcessor;
import unnamed.ResultQueryResponse;
import unnamed.ResultResponse;
import unnamed.ResultResponseHandler;
import unnamed.ResultTransformStep;
import unnamed.SessionConfigPacket;
import unnamed.SessionEventHandler;
import unnamed.SessionEventHandler2;
import unnamed.SessionListHandler;
import unnamed.SessionListPacket;
import unnamed.SessionMessageHandler;
import unnamed.SessionPacketListResponse;
import unnamed.SessionPacketQueryResponse;
import unnamed.SessionPacketResponse;
import unnamed.SessionResponseDecoder;
import unnamed.SessionResult;
import unnamed.SessionResultListResponse;
import unnamed.SessionResultQueryResponse;
import unnamed.SessionResultResponse;
import unnamed.SettingResponse;
import unnamed.SettingResponseHandler;
import unnamed.SignalResponse;
import unnamed.SignalResponseHandler;
import unnamed.SortedRecordListDecoder;
import unnamed.StateResponse;
import unnamed.StateResponseHandler;
import unnamed.StatusResponse;
import unnamed.StatusResponseHandler;
import unnamed.StickTopSessionsHandler;
import unnamed.StickTopSessionsResponse;
import unnamed.StringResultParser;
import unnamed.SubscribeListResponse;
import unnamed.SubscribeResponse;
import unnamed.SubscribeResponseHandler;
import unnamed.SyncPacket;
import unnamed.SyncPacketHandler;
import unnamed.SyncUnreadMessagesHandler;
import unnamed.SyncUnreadMessagesResponse;
import unnamed.TagResponse;
import unnamed.TagResponseHandler;
import unnamed.TeamInfoMessage;
import unnamed.TeamInfoSyncHandler;
import unnamed.TeamMessageHandler;
import unnamed.TextPayload;
import unnamed.TextPayloadHandler;
import unnamed.TimeSyncListResponse;
import unnamed.TimeSyncQueryResponse;
import unnamed.TimeSyncRecord;
import unnamed.TimeSyncResponse;
import unnamed.TimestampCapture;
import unnamed.TimestampEvent;
import unnamed.TimestampHandler;
import unnamed.TimestampListResponse;
import unnamed.TimestampResponse;
import unnamed.TransformListResponse;
import unnamed.TransformQueryResponse;
import unnamed.TransformResponse;
import unnamed.TransformResponseHandler;
import unnamed.TypedMessage;
import unnamed.TypedMessageList;
import unnamed.TypedMessageNotice;
import unnamed.TypedMessageQuery;
import unnamed.UnhandledListResponse;
import unnamed.UnhandledNoticeResponse;
import unnamed.UnhandledQueryResponse;
import unnamed.UnhandledResponse;
import unnamed.UpdateResponse;
import unnamed.UpdateResponseHandler;

final class SecondaryResponseFactory extends ResponseFactory {
    /**
     * The holder class creates the singleton on the first call to getInstance(false), and that
     * constructor is what queues the registration task.
     */
    public static final class SecondaryHolder {
        public static SecondaryResponseFactory instance = new SecondaryResponseFactory();
    }

    @Override
    public final void registerResponses() {
        // Registration runs in the background
        ResponseThreads.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                // The task receives the instance whose construction is still under way when it is
                // queued.
                SecondaryResponseFactory.registerHandlers(SecondaryResponseFactory.this);
            }
        });
    }

    /**
     * Order matters here. A later register call for a key that was already used replaces its
     * class, and replaces its handler when the new handler is not null. The handlers built with a
     * boolean get false here, while the primary factory gives true to the same types.
     */
    public static void registerHandlers(SecondaryResponseFactory secondaryResponseFactory) {
        secondaryResponseFactory.register(CommonResponse.class, new CommonResponseHandler(false));
        secondaryResponseFactory.register(SyncUnreadMessagesResponse.class, new SyncUnreadMessagesHandler());
        secondaryResponseFactory.register(StatusResponse.class, new StatusResponseHandler());
        secondaryResponseFactory.register(AckResponse.class, new AckResponseHandler());
        secondaryResponseFactory.register(PushResponse.class, new PushResponseHandler(false));
        // ChatMessage is registered in the primary factory as well. Each factory keeps its own
        // ReceiptHandler, so the two tables do not share the handler instance.
        secondaryResponseFactory.register(ChatMessage.class, new ReceiptHandler(false));
        secondaryResponseFactory.register(NullResultTransformer.class, new NullResultTransformerHandler());
        secondaryResponseFactory.register(UpdateResponse.class, new UpdateResponseHandler());
        // One ResultResponseHandler instance serves all six classes registered below, so any state
        // it holds is shared across those responses.
        ResultResponseHandler resultResponseHandler = new ResultResponseHandler();
        secondaryResponseFactory.register(ResultProcessor.class, resultResponseHandler);
        secondaryResponseFactory.register(ResultTransformStep.class, resultResponseHandler);
        secondaryResponseFactory.register(ResultResponse.class, resultResponseHandler);
        secondaryResponseFactory.register(ItemListHolder.class, resultResponseHandler);
        secondaryResponseFactory.register(ResultListResponse.class, resultResponseHandler);
        secondaryResponseFactory.register(ResultQueryResponse.class, resultResponseHandler);
        // The same sharing applies to the four classes below, which all reach this single
        // TransformResponseHandler.
        TransformResponseHandler transformResponseHandler = new TransformResponseHandler();
        secondaryResponseFactory.register(TransformResponse.class, transformResponseHandler);
        secondaryResponseFactory.register(NullResultTransformer2.class, transformResponseHandler);
        secondaryResponseFactory.register(TransformListResponse.class, transformResponseHandler);
        secondaryResponseFactory.register(TransformQueryResponse.class, transformResponseHandler);
        RelationResponseHandler relationResponseHandler = new RelationResponseHandler();
        secondaryResponseFactory.register(RelationResponse.class, relationResponseHandler);
        secondaryResponseFactory.register(RelationListResponse.class, relationResponseHandler);
        secondaryResponseFactory.register(AccountResponse.class, new AccountResponseHandler());
        RecordResponseHandler recordResponseHandler = new RecordResponseHandler();
        secondaryResponseFactory.register(BaseEntity.class, recordResponseHandler);
        secondaryResponseFactory.register(SortedRecordListDecoder.class, recordResponseHandler);
        secondaryResponseFactory.register(ProfileResponse.class, new ProfileResponseHandler());
        // With a null handler the class is still stored, so newResponse can build an
        // UnhandledResponse, but getHandler gives null for its keys.
        // ChatResponseHandler.onResponse drops such packets on the primary side.
        secondaryResponseFactory.register(UnhandledResponse.class, null);
        secondaryResponseFactory.register(ItemListRecord.class, null);
        secondaryResponseFactory.register(UnhandledListResponse.class, null);
        // One handler covers both ResultHolder and ItemListPacket, so a change to it affects both
        // kinds of response.
        ResultHolderHandler resultHolderHandler = new ResultHolderHandler();
        secondaryResponseFactory.register(ResultHolder.class, resultHolderHandler);
        secondaryResponseFactory.register(ItemListPacket.class, resultHolderHandler);
        MemberResponseHandler memberResponseHandler = new MemberResponseHandler();
        secondaryResponseFactory.register(MemberResponse.class, memberResponseHandler);
        secondaryResponseFactory.register(MemberListResponse.class, memberResponseHandler);
        secondaryResponseFactory.register(MemberQueryResponse.class, memberResponseHandler);
        GroupResponseHandler groupResponseHandler = new GroupResponseHandler();
        secondaryResponseFactory.register(GroupResponse.class, groupResponseHandler);
        secondaryResponseFactory.register(GroupListResponse.class, groupResponseHandler);
        secondaryResponseFactory.register(GroupQueryResponse.class, groupResponseHandler);
        secondaryResponseFactory.register(OnlineResponse.class, new OnlineResponseHandler());
        secondaryResponseFactory.register(SettingResponse.class, new SettingResponseHandler());
        secondaryResponseFactory.register(TeamInfoMessage.class, new TeamInfoSyncHandler());
        secondaryResponseFactory.register(RecentResponse.class, new RecentResponseHandler());
        // A single TeamMessageHandler is shared between DecodedPacket and ProtoListMessage.
        TeamMessageHandler decodedPacketHandler = new TeamMessageHandler();
        secondaryResponseFactory.register(DecodedPacket.class, decodedPacketHandler);
        secondaryResponseFactory.register(ProtoListMessage.class, decodedPacketHandler);
        secondaryResponseFactory.register(UnhandledQueryResponse.class, null);
        secondaryResponseFactory.register(FileResponse.class, new FileResponseHandler());
        // register accepts only Class<? extends Message2>, so ProcessingOutputHandler is
        // registered here as a response class with no handler, not as a handler.
        secondaryResponseFactory.register(ProcessingOutputHandler.class, null);
        secondaryResponseFactory.register(BroadcastResponse.class, new BroadcastResponseHandler());
        EventResponseHandler eventResponseHandler = new EventResponseHandler();
        secondaryResponseFactory.register(EventResponse.class, eventResponseHandler);
        secondaryResponseFactory.register(EventListResponse.class, eventResponseHandler);
        secondaryResponseFactory.register(ParsedRecord.class, new MessageReceiveHandler());
        secondaryResponseFactory.register(PayloadPacket2.class, new ResponsePacketHandler());
        secondaryResponseFactory.register(MessageEventResponse.class, new MessageEventHandler());
        secondaryResponseFactory.register(DeviceResponse.class, new DeviceResponseHandler());
        secondaryResponseFactory.register(TagResponse.class, new TagResponseHandler());
        // Query and page responses go to the same CloudMsgHistoryResponseHandler instance.
        CloudMsgHistoryResponseHandler cloudMsgHistoryResponseHandler = new CloudMsgHistoryResponseHandler();
        secondaryResponseFactory.register(CloudMsgHistoryQueryResponse.class, cloudMsgHistoryResponseHandler);
        secondaryResponseFactory.register(CloudMsgHistoryPageResponse.class, cloudMsgHistoryResponseHandler);
        secondaryResponseFactory.register(ItemListReader.class, new SessionMessageHandler());
        secondaryResponseFactory.register(StringResultParser.class, null);
        secondaryResponseFactory.register(LogUploadConfig.class, new LogUploadConfigHandler());
        secondaryResponseFactory.register(TextPayload.class, new TextPayloadHandler());
        secondaryResponseFactory.register(PayloadResponse.class, new PayloadEncoder());
        secondaryResponseFactory.register(ElapsedTimeTask.class, null);
        secondaryResponseFactory.register(ParsedResultTask.class, new ParsedResultTaskHandler());
        // One FriendNotificationHandler serves the four classes below.
        FriendNotificationHandler baseRecordHandler = new FriendNotificationHandler();
        secondaryResponseFactory.register(BaseRecord.class, baseRecordHandler);
        secondaryResponseFactory.register(RecordResponse.class, baseRecordHandler);
        secondaryResponseFactory.register(RecordListResponse.class, baseRecordHandler);
        secondaryResponseFactory.register(ResultHolder4.class, baseRecordHandler);
        secondaryResponseFactory.register(MarkResponse.class, new MarkResponseHandler());
        // HistoryResponse, CloudMsgHistoryResponse and the list and query variants all reach this
        // one NimResponseHandler.
        NimResponseHandler cloudMsgHistoryHandler = new NimResponseHandler();
        secondaryResponseFactory.register(HistoryResponse.class, cloudMsgHistoryHandler);
        secondaryResponseFactory.register(CloudMsgHistoryResponse.class, cloudMsgHistoryHandler);
        secondaryResponseFactory.register(HistoryListResponse.class, cloudMsgHistoryHandler);
        secondaryResponseFactory.register(HistoryQueryResponse.class, cloudMsgHistoryHandler);
        // The largest shared group: eight classes go to one ProtocolPacketHandler instance.
        ProtocolPacketHandler sessionResultHandler = new ProtocolPacketHandler();
        secondaryResponseFactory.register(ReadResultBody.class, sessionResultHandler);
        secondaryResponseFactory.register(SessionResultResponse.class, sessionResultHandler);
        secondaryResponseFactory.register(SessionResultListResponse.class, sessionResultHandler);
        secondaryResponseFactory.register(SessionResult.class, sessionResultHandler);
        secondaryResponseFactory.register(ResultHolder3.class, sessionResultHandler);
        secondaryResponseFactory.register(RecordDecoder.class, sessionResultHandler);
        secondaryResponseFactory.register(SessionResultQueryResponse.class, sessionResultHandler);
        secondaryResponseFactory.register(SessionConfigPacket.class, sessionResultHandler);
        // ListDecoder and MessageTypeThree are registered with a null handler, so only their
        // classes are stored.
        secondaryResponseFactory.register(ListDecoder.class, null);
        secondaryResponseFactory.register(MessageTypeThree.class, null);
        secondaryResponseFactory.register(ConfirmResponse.class, new ConfirmResponseHandler());
        secondaryResponseFactory.register(ExtensionResponse.class, new ExtensionResponseHandler());
        secondaryResponseFactory.register(SignalResponse.class, new SignalResponseHandler());
        // ResponseHandler.class is registered as a response type here, with ConfigResponseHandler
        // as its handler.
        secondaryResponseFactory.register(ResponseHandler.class, new ConfigResponseHandler());
        secondaryResponseFactory.register(PingResponse.class, new PingResponseHandler());
        // External entries are added after every registration above and before every one below.
        // For a shared key, an external entry replaces an earlier built-in class, and a later
        // built-in replaces the external one. A key that is not a Class, or a value that is not a
        // MessageHandler, throws ClassCastException at the cast and stops the rest of the task. A
        // null value registers only the class.
        for (Map.Entry entry : ExternalResponseRegistry.getInstance().getHandlers().entrySet()) {
            secondaryResponseFactory.register((Class) entry.getKey(), (MessageHandler) entry.getValue());
        }
        // This comes after the external loop, so an external entry with the same key loses its
        // class to UnhandledNoticeResponse, though a non-null external handler for that key stays.
        secondaryResponseFactory.register(UnhandledNoticeResponse.class, null);
        secondaryResponseFactory.register(StateResponse.class, new StateResponseHandler());
        secondaryResponseFactory.register(ReplyResponse.class, new ReplyResponseHandler());
        // Five typed message classes share this one MessageTypeHandler.
        MessageTypeHandler messageTypeHandler = new MessageTypeHandler();
        secondaryResponseFactory.register(TypedMessage.class, messageTypeHandler);
        secondaryResponseFactory.register(TypedMessageList.class, messageTypeHandler);
        secondaryResponseFactory.register(MessageTypeSeven.class, messageTypeHandler);
        secondaryResponseFactory.register(TypedMessageQuery.class, messageTypeHandler);
        secondaryResponseFactory.register(TypedMessageNotice.class, messageTypeHandler);
        // CaptorResponse and ResponseCaptorTask both go to the same PassthroughEventDispatcher.
        PassthroughEventDispatcher responseCaptorHandler = new PassthroughEventDispatcher();
        secondaryResponseFactory.register(CaptorResponse.class, responseCaptorHandler);
        secondaryResponseFactory.register(ResponseCaptorTask.class, responseCaptorHandler);
        // Five item classes share one DeleteMsgSelfResponseHandler.
        DeleteMsgSelfResponseHandler itemListHandler = new DeleteMsgSelfResponseHandler();
        secondaryResponseFactory.register(ItemResponse.class, itemListHandler);
        secondaryResponseFactory.register(ItemListResponse.class, itemListHandler);
        secondaryResponseFactory.register(ItemListReader2.class, itemListHandler);
        secondaryResponseFactory.register(ItemQueryResponse.class, itemListHandler);
        secondaryResponseFactory.register(ItemNoticeResponse.class, itemListHandler);
        SubscribeResponseHandler subscribeResponseHandler = new SubscribeResponseHandler();
        secondaryResponseFactory.register(SubscribeResponse.class, subscribeResponseHandler);
        secondaryResponseFactory.register(SubscribeListResponse.class, subscribeResponseHandler);
        SyncPacketHandler syncPacketHandler = new SyncPacketHandler();
        secondaryResponseFactory.register(SyncPacket.class, syncPacketHandler);
        secondaryResponseFactory.register(ResponseList.class, syncPacketHandler);
        // One TimestampHandler serves five classes, including ListResponseBody.
        TimestampHandler timestampHandler = new TimestampHandler();
        secondaryResponseFactory.register(ElapsedTimeRecorder.class, timestampHandler);
        secondaryResponseFactory.register(TimestampCapture.class, timestampHandler);
        secondaryResponseFactory.register(TimestampResponse.class, timestampHandler);
        secondaryResponseFactory.register(TimestampListResponse.class, timestampHandler);
        secondaryResponseFactory.register(ListResponseBody.class, timestampHandler);
        // The four session packet classes below share one SessionListHandler.
        SessionListHandler sessionListHandler = new SessionListHandler();
        secondaryResponseFactory.register(SessionPacketResponse.class, sessionListHandler);
        secondaryResponseFactory.register(SessionPacketListResponse.class, sessionListHandler);
        secondaryResponseFactory.register(SessionPacketQueryResponse.class, sessionListHandler);
        secondaryResponseFactory.register(SessionListPacket.class, sessionListHandler);
        // Seven classes share this SessionEventHandler instance.
        SessionEventHandler timeSyncHandler = new SessionEventHandler();
        secondaryResponseFactory.register(TimestampEvent.class, timeSyncHandler);
        secondaryResponseFactory.register(TimeSyncResponse.class, timeSyncHandler);
        secondaryResponseFactory.register(TimeSyncRecord.class, timeSyncHandler);
        secondaryResponseFactory.register(MessageKeyReader.class, timeSyncHandler);
        secondaryResponseFactory.register(TimeSyncListResponse.class, timeSyncHandler);
        secondaryResponseFactory.register(MessageKeyPacket.class, timeSyncHandler);
        secondaryResponseFactory.register(TimeSyncQueryResponse.class, timeSyncHandler);
        // The three session response classes below go to one SessionEventHandler2.
        SessionEventHandler2 sessionResponseDecoderHandler = new SessionEventHandler2();
        secondaryResponseFactory.register(SessionResponseDecoder.class, sessionResponseDecoderHandler);
        secondaryResponseFactory.register(DecodedSessionResponse.class, sessionResponseDecoderHandler);
        secondaryResponseFactory.register(DecodedSessionListResponse.class, sessionResponseDecoderHandler);
        secondaryResponseFactory.register(StickTopSessionsResponse.class, new StickTopSessionsHandler());
        secondaryResponseFactory.register(PinResponse.class, new PinResponseHandler());
        secondaryResponseFactory.register(ChatMessage2.class, new IMMessageHandler());
        // This log line is the only sign that the deferred registration has finished. Anything
        // registered after it would not be covered by it.
        Logger3.info("ResponseFactoryUI register handlers done");
    }
}
