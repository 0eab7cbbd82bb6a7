/*
 * Drives a BLE jump-rope device over one GATT service. It connects, enables two notify
 * characteristics in turn, and then exchanges encoded commands and records through an
 * ICBleProtocol codec. Outgoing commands become byte-array batches in a FIFO write queue, which
 * sends one packet per write acknowledgement. Incoming notifications are decoded into maps keyed
 * by "cmd" that update battery, device info, a live session object and history records, and each
 * change is reported upward as a worker event. App settings are accepted only after the
 * device-info sequence has set deviceConnected, and several timers drive history polling and short
 * state windows; all of them are stopped on disconnect or dealloc.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICSkipInterruptData;
import cn.galvilio.icdevicemanager.model.data.ICSkipSoundSettingData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Item2;

public class SkipWorker5 extends BleDeviceWorker {
    /**
     * CMD_SET_TIME, CMD_BATTERY and CMD_SUB_COMMAND are passed to protocol.encodeData as command
     * ids, while CMD_HISTORY is passed as a sub_command value through sendSubCommand.
     */
    private final static int CMD_SET_TIME = 1;
    private final static int CMD_BATTERY = 2;
    private final static int CMD_SUB_COMMAND = 3;
    private final static int CMD_PAUSE = 4;
    private final static int CMD_RESUME = 5;
    private final static int CMD_STOP_SKIP = 6;
    private final static int CMD_HISTORY = 7;
    private final static int CMD_COUNT = 8;
    private final static int CMD_SET_INTERVAL = 10;
    private final static int CMD_SKIP_STATUS = 11;
    private final static int CMD_EXTRA_12 = 12;
    /**
     * All traffic uses this one service. Writes go to WRITE_CHAR_UUID unless a batch names its own
     * characteristic, and settings such as volume, user info and heart-rate limit go to
     * NOTIFY_CHAR_UUID_2 instead.
     */
    private final static String SERVICE_UUID = "0000FFF0-0000-1000-8000-00805F9B34FB";
    private final static String WRITE_CHAR_UUID = "0000FFF2-0000-1000-8000-00805F9B34FB";
    /**
     * NOTIFY_CHAR_UUID carries framed packets that go through protocol.addData. NOTIFY_CHAR_UUID_2
     * is enabled second, and notifications from any other characteristic of the service are read
     * as raw frames in onUploadData.
     */
    private final static String NOTIFY_CHAR_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private final static String NOTIFY_CHAR_UUID_2 = "0000FFF3-0000-1000-8000-00805F9B34FB";

    /**
     * Codec created in initWorker. encodeData turns a field map into a list of packets, and
     * addData turns notification bytes into packet data carrying a status.
     */
    private ICBleProtocol protocol;
    /**
     * FIFO of pending batches. The head batch is the one being written, and it is removed only
     * after its last payload has been acknowledged.
     */
    private ArrayList<PacketBatch> writeQueue;
    /**
     * Index of the next payload inside the head batch; reset to 0 whenever a batch finishes or the
     * queue drains.
     */
    private Integer writeIndex;
    /**
     * True while a write is outstanding. addWriteDatas starts sending only when this is false and
     * the queue was empty; otherwise writeNext picks the batch up later.
     */
    private boolean writing;
    private ICDeviceInfo deviceInfo;
    private ArrayList<String> pendingNames;
    private int unusedCounter;
    private int unusedIndex = 0;

    public boolean workerReady;
    public boolean skipStarted;
    private DelayTimer pollTimer;
    public DelayTimer heartbeatTimer;

    /**
     * History records received since the last requestHistory or count report. It is sent back to
     * the device with sendCount once records stop arriving for one second.
     */
    public int historyCount;
    /**
     * Last battery value posted. It starts at -1 in initWorker so the first reading is always
     * posted, and unchanged readings are not reposted.
     */
    public int lastBattery;
    /**
     * Set only when the device-info sequence ends with cmd 10. While it is false,
     * onSettingCmdEvent rejects every setting and the heartbeat callback does nothing.
     */
    public boolean deviceConnected;
    /**
     * One-second window opened by a skip-mode setting; when it fires it clears
     * awaitingHistoryUpload.
     */
    public DelayTimer modeTimer;
    /**
     * Live session built from cmd 4 frames and cmd 11 status changes. It is replaced when a new
     * session is detected or when a queued nextParam is applied after a session ends.
     */
    public ICSkipData currentSkip;
    /**
     * While true, the next session-end snapshot is posted as history data rather than live data.
     * It is set by skip-mode settings and cleared by modeTimer or by the first such post.
     */
    public boolean awaitingHistoryUpload;
    /**
     * Mode parsed from a raw frame on the secondary characteristic. It is held until a cmd 11
     * status 1 frame starts a session with it, then cleared.
     */
    public ICSkipParam pendingParam;
    /**
     * Per-interval records of the current interval-mode session, looked up by index and summed
     * into the session totals once the session stabilises.
     */
    public List<ICSkipInterruptData> interrupts;
    /**
     * Restarted by every history record, so it fires only one second after the last one.
     */
    public DelayTimer historyTimer;
    /**
     * Highest most_jump seen in the current session. cmd 4 frames only raise it, and it is reset
     * to 0 when a session ends.
     */
    public int mostJump;
    /**
     * Mode chosen by the app for the next session. It seeds the next ICSkipData that is created
     * and is then set to null, so it is applied once.
     */
    public ICSkipParam nextParam;
    /**
     * Previous skip_count, used for stall detection in count and timing modes. lastCountTime holds
     * the millisecond clock time at which the count first stopped changing, and is 0 while the
     * count is still moving.
     */
    public int skipCount;
    public long lastCountTime;

    /**
     * Appends a batch and writes its first payload at once only if nothing is queued or in flight.
     * Every later payload is sent by writeNext from onWriteResult, so packets go out one at a time
     * in queue order. Null or empty batches are logged and dropped.
     */
    private void addWriteDatas(PacketBatch writeDatas) {
        if (writeDatas == null || writeDatas.payloads.size() == 0) {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }

        // The size is taken before adding, so count == 0 means this batch is the only one and must
        // be started here.
        Integer count = writeQueue.size();

        this.writeQueue.add(writeDatas);

        if (writing == false && count == 0) {
            writeIndex = 0;
            PacketBatch first = writeQueue.get(0);
            List<byte[]> value = (List<byte[]>)first.payloads;

            writing = true;
            // A null characteristic means the default WRITE_CHAR_UUID.
            if (first.characteristic != null) {
                writeData(value.get(writeIndex), SERVICE_UUID, first.characteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            } else {
                writeData(value.get(writeIndex), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    /**
     * Wraps payloads in a batch with eventId 0 addressed to the given characteristic; used for the
     * setting commands sent to NOTIFY_CHAR_UUID_2.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas, String uuid) {
        PacketBatch wdatas = new PacketBatch();
        wdatas.eventId = 0;
        wdatas.payloads = datas;
        wdatas.characteristic = uuid;

        addWriteDatas(wdatas);
    }

    /**
     * Same wrapper, but the characteristic is left unset, so the batch goes to WRITE_CHAR_UUID.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        PacketBatch wdatas = new PacketBatch();
        wdatas.eventId = 0;
        wdatas.payloads = datas;

        addWriteDatas(wdatas);
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        if (heartbeatTimer != null) {
            heartbeatTimer.stop();
            heartbeatTimer = null;
        }

        if (historyTimer != null) {
            historyTimer.stop();
            historyTimer = null;
        }

        if (modeTimer != null) {
            modeTimer.stop();
            modeTimer = null;
        }

        postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {
        if (error != null && state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            cancelConnect();
        } else {
            if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                discoverServices();
            } else {
                if (pollTimer != null) {
                    pollTimer.stop();
                    pollTimer = null;
                }

                if (heartbeatTimer != null) {
                    heartbeatTimer.stop();
                    heartbeatTimer = null;
                }

                if (historyTimer != null) {
                    historyTimer.stop();
                    historyTimer = null;
                }

                if (modeTimer != null) {
                    modeTimer.stop();
                    modeTimer = null;
                }

                workerReady = false;

                postWorkerOver();

                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);

            }
        }
    }

    @Override
    public void onDiscoverCharacteristics(String service, List<Item2> characteristics, Exception error) {
        if (error != null) {
            cancelConnect();
        } else if (service.equalsIgnoreCase(SERVICE_UUID)) {
            for (Item2 chars : characteristics) {
                if (chars.name.equalsIgnoreCase(WRITE_CHAR_UUID) &&
                        (chars.count & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                    break;
                }
            }
            setNotify(true, SERVICE_UUID, NOTIFY_CHAR_UUID);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        if (error != null || services == null) {
            cancelConnect();
        } else {
            discoverCharacteristics(SERVICE_UUID);
        }
    }

    @Override
    public void onSettingCmdEvent(final Integer eventId, ICSettingPublishEvent.ICSettingPublishCode type, Object model) {
        if (!this.deviceConnected) {
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }

        // The user info copy is stored on selfWorker with pushType 1 before the broadcast check,
        // so it is kept even when the rest of the command is rejected.
        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            this.selfWorker.pushType = 1;
            this.selfWorker.userInfo = ((ICUserInfo)model).clone();
        }

        if (this.selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }

        // model is a Map: "type" 0 carries "mode" and "setting", and any other type carries an
        // ICSkipParam under "ext". The stall-detection state is reset and modeTimer restarted for
        // one second before the setting is sent.
        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
            Map map = (Map) model;
            int skipType = (int) map.get("type");

            lastCountTime = 0;
            skipCount = 0;

            if (modeTimer != null) {
                modeTimer.stop();
                modeTimer = null;
            }

            // Each new mode setting cancels the previous window, so awaitingHistoryUpload is
            // cleared one second after the latest setting only.
            modeTimer = DelayTimer.create(1000, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    if (awaitingHistoryUpload) {
                        awaitingHistoryUpload = false;
                    }

                    if (modeTimer != null) {
                        modeTimer.stop();
                        modeTimer = null;
                    }
                }
            });
            modeTimer.start();

            if(skipType ==0) {
                ICConstant.ICSkipMode mode = (ICConstant.ICSkipMode)map.get("mode");
                int setting = (int)map.get("setting");

                // Only this simple form resets interrupts here. The session object itself is not
                // created until device frames arrive, and then nextParam seeds it.
                awaitingHistoryUpload = true;
                nextParam = new ICSkipParam();
                nextParam.mode = mode;
                nextParam.param = setting;

                interrupts = new ArrayList<ICSkipInterruptData>();
                this.sendSkipSetting(mode, setting);
            }else {
               ICSkipParam setting = (ICSkipParam)map.get("ext");

               // A missing "ext" closes the window opened above and answers Failed without sending
               // anything; this call has not yet set awaitingHistoryUpload on this path.
               if (setting == null) {
                   if (modeTimer != null) {
                       modeTimer.stop();
                       modeTimer = null;
                   }

                   postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                   return;
               }

               nextParam = setting;
               awaitingHistoryUpload = true;

               // Interval modes share one device command. Time-based intervals send param as time
               // with count 0, and count-based ones send param as count with time 0. For example,
               // InterruptTime with param 30, rest_time 10 and group 3 becomes (30, 0, 10, 3).
               switch (nextParam.mode) {
                   case ICSkipModeCount:
                   case ICSkipModeTiming:
                   case ICSkipModeFreedom:
                       this.sendSkipSetting(nextParam.mode, nextParam.param);
                       break;
                   case ICSkipModeInterruptTime:
                       this.sendInterruptSetting(nextParam.param, 0, nextParam.rest_time, nextParam.group);
                       break;
                   case ICSkipModeInterruptCount:
                       this.sendInterruptSetting(0, nextParam.param, nextParam.rest_time, nextParam.group);
                       break;
                   default:
                       break;
               }
           }

           postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
            this.stopSkip();
            this.requestHistory();
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipPause) {
            this.pauseSkip();
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipResume) {
            this.resumeSkip();
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetMaxHR) {
            // The Map casts assume the key is present with an Integer value; a missing key unboxes
            // null and throws.
            int hr = (int)((Map)model).get("hr");

            this.setMaxHeartRate(hr);
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetHR) {
            int hr = (int)((Map)model).get("hr");

            this.setHeartRate(hr);
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetBPM) {
            int bpm = (int)((Map)model).get("bpm");
            int bpm_type = (int)((Map)model).get("bpm_type");

            this.setBpm(bpm_type, bpm);
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetVolume) {
            int volume = (int)((Map)model).get("volume");
            this.setVolume(volume);
            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipPlayFreq) {
            int freq = (int)((Map)model).get("freq");
            this.setPlayFreq(freq);

           this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipSoundSetting) {
            ICSkipSoundSettingData data = (ICSkipSoundSettingData)model;
            this.setSoundSetting(data);

            this.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            // Any other setting code is answered as not supported.
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void onUpdateNotificationState(String service, Item2 characteristic, Exception error) {
        super.onUpdateNotificationState(service, characteristic, error);
        if (error != null) {
            this.cancelConnect();
            return;
        }

        //读特征
        if (characteristic.name.equalsIgnoreCase(NOTIFY_CHAR_UUID)) {
            this.setNotify(true, SERVICE_UUID, NOTIFY_CHAR_UUID_2);
        } else {
            this.updateTime();
            this.requestSkipData();
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(userInfo, oldUserInfo);
        if (this.deviceConnected) {
            this.updateUserInfo();
        }
    }

    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {
        if (service.equalsIgnoreCase(SERVICE_UUID)) {
            if (characteristic.name.equalsIgnoreCase(NOTIFY_CHAR_UUID)) {
                ICBleProtocolPacketData packetData = protocol.addData(data);
                this.handlePacketData(packetData, characteristic.name);
            } else {
                // Raw layout as read here: two bytes skipped, a command byte that must be 3, a
                // nonzero model_id byte, two more bytes skipped, then fields chosen by model_id.
                // Other commands and model_id 0 are ignored.
                ICStreamBuffer stream = ICStreamBuffer.createWithData(data);

                stream.SetLittleEndian(false);

                stream.Skip(2);

                int cmd = stream.ReadByte();

                if (cmd != 3) {
                    return;
                }

                int model_id = stream.ReadByte();
                if (model_id == 0) {
                    return;
                }

                stream.Skip(2);
                pendingParam = new ICSkipParam();
                // Freedom is the default for any model_id other than 2, 3 or 5, and also for a
                // model_id 5 frame whose time and count are both zero.
                pendingParam.mode = ICConstant.ICSkipMode.ICSkipModeFreedom;

                if (model_id == 2) {
                    int param = stream.ReadShort();

                    pendingParam.mode = ICConstant.ICSkipMode.ICSkipModeTiming;
                    pendingParam.param = param;
                } else if (model_id == 3) {
                    int param = stream.ReadShort();

                    pendingParam.mode = ICConstant.ICSkipMode.ICSkipModeCount;
                    pendingParam.param = param;
                } else if (model_id == 5) {
                    // For model_id 5 the fields are read as time, count and rest_time shorts plus
                    // a group byte. Time wins over count, so time 0 with count 50 gives
                    // InterruptCount with param 50.
                    int time = stream.ReadShort();
                    int count = stream.ReadShort();
                    int rest_time = stream.ReadShort();
                    int group = stream.ReadByte();

                    if (time != 0) {
                        pendingParam.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                        pendingParam.param = time;
                    } else if (count != 0) {
                        pendingParam.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                        pendingParam.param = count;
                    }

                    pendingParam.rest_time = rest_time;
                    pendingParam.group = group;
                }
            }
        }
    }

    @Override
    public void onWriteResult(String service, Item2 characteristic, Exception error) {
        this.writeNext();
    }

    /**
     * Only Perfect packets are decoded; errors and verify errors are logged, and Imperfect packets
     * get no action here. One packet can decode to several maps, and each is handled by its "cmd"
     * value.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String uuid) {

        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(device.getMacAddr(), "packet data error");
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> rst = protocol.decodeData(packetData.data, 0);
            for (Map<String, Object> map : rst) {
                Logger2.logInfo(device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(rst));

                Integer cmd = (Integer) map.get("cmd");

                // Battery is posted, together with "type" 4, only when it differs from the last
                // posted value.
                if (cmd == CMD_BATTERY) {
                    Integer battery = (Integer) map.get("battery");

                    if (lastBattery != battery) {
                        lastBattery = battery;

                        Map<String, Object> datas = new HashMap<>();
                        datas.put("battery", battery);
                        datas.put("type", 4);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, datas);
                    }
                } else if (cmd == 4) {
                    Integer status = (Integer) map.get("status");
                    Integer time = (Integer) map.get("time");
                    Integer skip_count = (Integer) map.get("skip_count");
                    Integer avg_freq = (Integer) map.get("avg_freq");
                    Integer freq_count = (Integer) map.get("freq_count");
                    Integer most_jump = (Integer) map.get("most_jump");
                    Integer calorie = (Integer) map.get("calorie");
                    Integer have_ext = (Integer) map.get("have_ext");

                    if (currentSkip == null || currentSkip.isStabilized == false || time - currentSkip.elapsed_time > 2 || time - currentSkip.elapsed_time < 0) {

                        // A finished session that passes the filter belongs to a new workout, so
                        // it is discarded before a fresh one is created.
                        if (currentSkip != null && currentSkip.isStabilized == true) {
                            currentSkip = null;
                            interrupts = new ArrayList<>();
                        }

                        // The start time is the current timestamp. nextParam, if set, supplies the
                        // mode and settings and is consumed.
                        if (currentSkip == null) {
                            lastCountTime = 0;
                            skipCount = 0;

                            currentSkip = new ICSkipData();
                            currentSkip.time = (int)CommonUtils.getTimestamp();
                            mostJump = 0;
                            interrupts = new ArrayList<>();

                            if (nextParam != null) {
                                currentSkip.mode = nextParam.mode;
                                currentSkip.setting = nextParam.param;
                                currentSkip.setting_group = nextParam.group;
                                currentSkip.setting_rest_time = nextParam.rest_time;
                                nextParam = null;
                            }
                        }


                        if (most_jump > mostJump) {
                            mostJump = most_jump;
                        }

                        // A session created by cmd 11 has time 0, so its start is backdated by the
                        // elapsed time in the first frame, e.g. now minus 45 when the frame time
                        // is 45.
                        if (currentSkip.time == 0) {
                            currentSkip.time = (int) (CommonUtils.getTimestamp() - time);
                        }

                        // Status 0 ends the session and marks it stable, 1 marks it running and
                        // unstable, and 2 means rest and keeps the stable flag; other values leave
                        // the previous status in place.
                        if (status == 0) {
                            currentSkip.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                            currentSkip.isStabilized = true;
                        } else if (status == 1) {
                            currentSkip.status = ICConstant.ICSkipStatus.ICSkipStatusJumping;
                            currentSkip.isStabilized = false;
                        } else if (status == 2) {
                            currentSkip.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                        }

                        currentSkip.cur_speed = avg_freq;

                        // Extended frames in device modes 4 and 5 carry interval data. The record
                        // for interval_index is found or created; rest frames update only its
                        // rest_time, and jumping frames update its jumping figures, with cur_freq
                        // stored as the interval's avg_freq.
                        if (have_ext == 1) {
                            Integer cur_freq = (Integer) map.get("cur_freq");
                            Integer mode = (Integer) map.get("mode");

                            if (mode == 4 || mode == 5) {
                                if (mode == 4) {
                                    currentSkip.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                                } else if (mode == 5) {
                                    currentSkip.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                                }

                                Integer interval_index = (Integer) map.get("interval_index");
                                Integer interval_time = (Integer) map.get("interval_time");

                                if (interrupts == null) {
                                    interrupts = new ArrayList<>();
                                }

                                ICSkipInterruptData intervalData = null;
                                for (ICSkipInterruptData data : interrupts) {
                                    if (data.index == interval_index) {
                                        intervalData = data;
                                        break;
                                    }
                                }

                                if (intervalData == null) {
                                    intervalData = new ICSkipInterruptData();
                                    interrupts.add(intervalData);
                                }

                                intervalData.index = interval_index;

                                if (currentSkip.status == ICConstant.ICSkipStatus.ICSkipStatusRest) {
                                    intervalData.rest_time = interval_time;
                                } else if (currentSkip.status == ICConstant.ICSkipStatus.ICSkipStatusJumping) {
                                    intervalData.time = interval_time;
                                    intervalData.skip_count = skip_count;
                                    intervalData.calories_burned = calorie;
                                    intervalData.avg_freq = cur_freq;
                                    intervalData.freq_count = freq_count;
                                }

                                currentSkip.interrupts = interrupts;
                            }
                        }

                        // A finished interval session takes its totals from the intervals.
                        // actual_time adds each time and rest_time, so intervals (30 jump, 10
                        // rest) and (30, 0) give 70, and skip counts 80 and 75 give 155.
                        if (currentSkip.isStabilized && (currentSkip.mode == ICConstant.ICSkipMode.ICSkipModeInterruptCount || currentSkip.mode == ICConstant.ICSkipMode.ICSkipModeInterruptTime)) {

                            int actual_time = 0;
                            int skip_count_all = 0;
                            int freq_count_all = 0;
                            int calorie_all = 0;

                            for (ICSkipInterruptData data : interrupts) {
                                actual_time += data.time + data.rest_time;
                                skip_count_all += data.skip_count;
                                calorie_all += data.calories_burned;
                                freq_count_all += data.freq_count;
                            }

                            currentSkip.actual_time = actual_time;
                            currentSkip.skip_count = skip_count_all;
                            currentSkip.freq_count = freq_count_all;
                            currentSkip.calories_burned = calorie_all;

                        } else {
                            // In count and timing modes, a count that stays the same for over 1000
                            // ms marks the session as resting. With frames all at count 120
                            // arriving at 0, 600 and 1300 ms, lastCountTime is set at 0, nothing
                            // changes at 600, and the session switches to rest at 1300. A changed
                            // count clears lastCountTime.
                            if (currentSkip.mode == ICConstant.ICSkipMode.ICSkipModeCount || currentSkip.mode == ICConstant.ICSkipMode.ICSkipModeTiming) {
                                skipCount = currentSkip.skip_count;
                                long current = System.currentTimeMillis();

                                if (skipCount == skip_count && lastCountTime == 0) {
                                    lastCountTime = current;
                                } else if (skipCount == skip_count) {
                                    if (current - lastCountTime > 1000) {
                                        currentSkip.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                                        currentSkip.cur_speed = 0;
                                    }
                                } else {
                                    lastCountTime = 0;
                                }
                            }

                            // Outside finished interval sessions, the totals come straight from
                            // the frame.
                            currentSkip.actual_time = time;
                            currentSkip.skip_count = skip_count;
                            currentSkip.freq_count = freq_count;
                            currentSkip.calories_burned = calorie;
                        }

                        if (currentSkip.status == ICConstant.ICSkipStatus.ICSkipStatusRest) {
                            currentSkip.cur_speed = 0;
                        }

                        // elapsed_time is the value the duplicate filter compares the next frame
                        // against.
                        currentSkip.elapsed_time = time;
                        currentSkip.most_jump = mostJump;
                        currentSkip.avg_freq = avg_freq;

                        // Fat-burn efficiency is the calorie rate per elapsed time, scaled to an
                        // hour and computed from the frame time.
                        currentSkip.fat_burn_efficiency = calcFatBurned(time, currentSkip.calories_burned);

                        // A session end seen within the mode-setting window is posted as history
                        // and closes the window. All other updates, including later session ends,
                        // are posted as live data.
                        if (currentSkip.status == ICConstant.ICSkipStatus.ICSkipStatusJumpOver && awaitingHistoryUpload) {
                            awaitingHistoryUpload = false;

                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, currentSkip.clone());
                        } else {
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentSkip.clone());
                        }

                        // After a session ends, a queued nextParam immediately starts the next
                        // session object so the following frames are recorded under the new
                        // settings. Without one, the finished session stays until the filter
                        // replaces it.
                        if (currentSkip.status == ICConstant.ICSkipStatus.ICSkipStatusJumpOver) {
                            mostJump = 0;

                            if (nextParam != null) {
                                interrupts = new ArrayList<>();

                                currentSkip = new ICSkipData();

                                currentSkip.time = (int)CommonUtils.getTimestamp();
                                currentSkip.mode = nextParam.mode;
                                currentSkip.setting = nextParam.param;
                                currentSkip.setting_group = nextParam.group;
                                currentSkip.setting_rest_time = nextParam.rest_time;

                                nextParam = null;
                            }
                        }
                    } else {
                        Logger2.logWarn(selfWorker.device.macAddr, "filter same skip data");
                    }
                } else if (cmd == 5) {
                    int historyTotal = (int)map.get("historyCount");

                    int time = (Integer)map.get("time");
                    int skip_count = (Integer)map.get("skip_count");
                    int skip_time = (Integer)map.get("skip_time");
                    int freq_count = (Integer)map.get("freq_count");
                    int most_jump = (Integer)map.get("most_jump");
                    int calorie = (Integer)map.get("calorie");
                    int have_ext = (Integer)map.get("have_ext");

                    ICSkipData skipData = new ICSkipData();

                    if (have_ext == 1) {
                        Integer mode = (Integer) map.get("mode");
                        Integer avg_freq = (Integer) map.get("avg_freq");
                        Integer max_jump = (Integer) map.get("max_jump");

                        List<Map<String, Object>> interval_skip = (List<Map<String, Object>>) map.get("interval_skip");

                        if (mode == 4) {
                            skipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                        } else if (mode == 5) {
                            skipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                        }

                        List<ICSkipInterruptData> intervals = new ArrayList<>();

                        for (Map<String, Object> interval_data : interval_skip) {
                            Integer index = (Integer) interval_data.get("index");
                            Integer rest_time = (Integer) interval_data.get("rest_time");
                            Integer _skip_count = (Integer) interval_data.get("count");
                            Integer _time = (Integer) interval_data.get("time");
                            Integer _calorie = (Integer) interval_data.get("calorie");
                            Integer _avg_freq = (Integer) interval_data.get("avg_freq");
                            Integer _freq_count = (Integer) interval_data.get("freq_count");

                            ICSkipInterruptData interruptData = new ICSkipInterruptData();
                            interruptData.index = index;
                            interruptData.rest_time = rest_time;
                            interruptData.skip_count = _skip_count;
                            interruptData.calories_burned = _calorie;
                            interruptData.avg_freq = _avg_freq;
                            interruptData.time = _time;
                            interruptData.freq_count = _freq_count;

                            intervals.add(interruptData);
                        }

                        skipData.interrupts = intervals;
                        skipData.avg_freq = avg_freq;
                        skipData.fastest_freq = max_jump;
                    }

                    skipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                    skipData.time = time;
                    skipData.isStabilized = true;
                    skipData.most_jump = most_jump;
                    skipData.elapsed_time = skip_time;
                    skipData.actual_time = skip_time;
                    skipData.skip_count = skip_count;
                    skipData.freq_count = freq_count;
                    skipData.calories_burned = calorie;

                    skipData.fat_burn_efficiency = calcFatBurned(skip_time, skipData.calories_burned);

                    // Records with zero skips are logged and not posted, but they still count
                    // toward historyCount.
                    if (skip_count == 0) {
                        Logger2.logWarn(selfWorker.device.macAddr, "filter skip_count = 0");
                    } else {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, skipData);
                    }

                    // Each record restarts the one-second timer, so the count is sent once, one
                    // second after the last record. Three records arriving 200 ms apart send 3 and
                    // reset the counter.
                    if (this.historyTimer != null) {
                        this.historyTimer.stop();
                        this.historyTimer = null;
                    }

                    ++this.historyCount;

                    this.historyTimer = DelayTimer.create(1000, new DelayTimer.CallBack() {
                        @Override
                        public void onCallBack() {
                            sendCount(historyCount);
                            historyCount = 0;
                            historyTimer.stop();
                            historyTimer = null;
                        }
                    });

                    this.historyTimer.start();
                } else if (cmd >= 6 && cmd <= 10) {
                    switch (cmd) {
                        case 6: {
                            String manufacturer_name = (String)map.get("manufacturer_name");
                            this.deviceInfo.manufactureName = manufacturer_name;
                            break;
                        }
                        case 7: {
                            String model = (String)map.get("model");
                            this.deviceInfo.model = model;
                            break;
                        }
                        case 8: {
                            String sn = (String)map.get("sn");
                            this.deviceInfo.sn = sn;
                            break;
                        }
                        case 9: {
                            String software_ver = (String)map.get("software_ver");
                            this.deviceInfo.firmwareVer = software_ver;
                            break;
                        }
                        case 10: {
                            String hardware_ver = (String)map.get("hardware_ver");
                            this.deviceInfo.hardwareVer = hardware_ver;

                            this.deviceInfo.mac = this.device.macAddr;

                            deviceConnected = true;
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, this.deviceInfo.clone());
                            this.requestBattery();
                            this.updateUserInfo();
                            this.requestHistory();

                            break;
                        }
                    }
                } else if (cmd == 11) {
                    Integer status = (Integer) map.get("status");

                    // cmd 11 status 1 is answered with resume when a session exists, 2 with pause
                    // and 3 with stop.
                    if (status == 1) {
                        if (currentSkip != null) {
                            this.resumeSkip();
                        }

                        // A mode announced by the raw frame starts a fresh session with time 0,
                        // which the first cmd 4 frame backdates. The same setting is sent back to
                        // the device before pendingParam is cleared.
                        if (pendingParam != null) {
                            lastCountTime = 0;
                            skipCount = 0;
                            interrupts = new ArrayList<>();

                            currentSkip = new ICSkipData();
                            currentSkip.time = 0;
                            currentSkip.mode = pendingParam.mode;
                            currentSkip.setting = pendingParam.param;
                            currentSkip.setting_group = pendingParam.group;
                            currentSkip.setting_rest_time = pendingParam.rest_time;

                            switch (currentSkip.mode) {
                                case ICSkipModeCount:
                                case ICSkipModeTiming:
                                case ICSkipModeFreedom:
                                    this.sendSkipSetting(pendingParam.mode, pendingParam.param);
                                    break;
                                case ICSkipModeInterruptTime:
                                    this.sendInterruptSetting(pendingParam.param, 0, pendingParam.rest_time, pendingParam.group);
                                    break;
                                case ICSkipModeInterruptCount:
                                    this.sendInterruptSetting(0, pendingParam.param, pendingParam.rest_time, pendingParam.group);
                                    break;
                                default:
                                    break;
                            }

                            pendingParam = null;
                        }
                    } else if (status == 2) {
                        // On pause, the live session is shown as resting with speed 0 and posted
                        // straight away.
                        this.pauseSkip();

                        if (currentSkip != null) {
                            currentSkip.cur_speed = 0;
                            currentSkip.status = ICConstant.ICSkipStatus.ICSkipStatusRest;

                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentSkip.clone());
                        }
                    } else if (status == 3) {
                        this.stopSkip();

                        // On stop, a session still running with a nonzero count is finished here
                        // instead of waiting for a status 0 frame. Interval totals are summed as
                        // for cmd 4, the session is posted under the same window rule, and it is
                        // replaced by nextParam if one is queued.
                        if (currentSkip != null && currentSkip.isStabilized == false && currentSkip.skip_count != 0) {
                            lastCountTime = 0;
                            skipCount = 0;

                            currentSkip.isStabilized = true;

                            if (currentSkip.isStabilized && (currentSkip.mode == ICConstant.ICSkipMode.ICSkipModeInterruptCount || currentSkip.mode == ICConstant.ICSkipMode.ICSkipModeInterruptTime)) {

                                int actual_time = 0;
                                int skip_count_all = 0;
                                int freq_count_all = 0;
                                int calorie_all = 0;

                                for (ICSkipInterruptData data : interrupts) {
                                    actual_time += data.time + data.rest_time;
                                    skip_count_all += data.skip_count;
                                    calorie_all += data.calories_burned;
                                    freq_count_all += data.freq_count;
                                }

                                currentSkip.actual_time = actual_time;
                                currentSkip.skip_count = skip_count_all;
                                currentSkip.freq_count = freq_count_all;
                                currentSkip.calories_burned = calorie_all;
                            }

                            currentSkip.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                            currentSkip.most_jump = mostJump;

                            if (awaitingHistoryUpload) {
                                awaitingHistoryUpload = false;

                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, currentSkip.clone());
                            } else {
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentSkip.clone());
                            }

                            mostJump = 0;

                            if (nextParam != null) {
                                lastCountTime = 0;
                                skipCount = 0;

                                interrupts = new ArrayList<>();

                                currentSkip = new ICSkipData();

                                currentSkip.time = (int) CommonUtils.getTimestamp();
                                currentSkip.mode = nextParam.mode;
                                currentSkip.setting = nextParam.param;
                                currentSkip.setting_group = nextParam.group;
                                currentSkip.setting_rest_time = nextParam.rest_time;

                                nextParam = null;
                            }
                        }
                    }
                }
            }

            // An empty decode result is logged with the packet bytes in hex.
            if (rst.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {

        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }


    /**
     * Moves to the next payload of the head batch, or drops the finished batch and starts the next
     * one. With batch A of two payloads and batch B of one, successive acknowledgements send A[1],
     * then B[0], then drain the queue and leave writing false.
     */
    private void writeNext() {
        // A write result with nothing queued just resets the index and the in-flight flag.
        if (writeQueue.size() == 0) {
            writeIndex = 0;
            writing = false;
        } else {
            PacketBatch first = writeQueue.get(0);
            List<byte[]> value = (List<byte[]>)first.payloads;

            writeIndex += 1;
            writing = false;

            // 判断是否结束？
            if (writeIndex >= value.size()) {
                writeIndex = 0;
                writeQueue.remove(0);

                if (writeQueue.size() != 0) {
                    first = writeQueue.get(0);
                    value = (List<byte[]>)first.payloads;
                } else {
                    value = null;
                }
            }

            if (value != null) {
                writing = true;
                if (first.characteristic != null) {
                    writeData(value.get(writeIndex), SERVICE_UUID, first.characteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                } else {
                    writeData(value.get(writeIndex), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                }
            }
        }
    }

    /**
     * Each request or setting method below builds a field map, encodes it and queues the packets;
     * a null or empty encoding is skipped without notice.
     */
    public void requestBattery() {
        HashMap<String, Object> datas = new HashMap<>();

        List<byte[]> dataArray = protocol.encodeData(datas, CMD_BATTERY);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray);
        }
    }

    /**
     * Interval settings go out as sub_command 10. Callers pass 0 for whichever of time and count
     * is not used.
     */
    public void sendInterruptSetting(int time, int count, int rest_time, int group) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("time", time);
        datas.put("count", count);
        datas.put("rest_time", rest_time);
        datas.put("group", group);

        this.sendSubCommand(10, datas);
    }

    /**
     * Sends the number of history records received as sub_command 8; called from historyTimer.
     */
    public void sendCount(int count) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("param", count);

        this.sendSubCommand(8, datas);
    }

    /**
     * Maps freedom to sub_command 1, timing to 2 and count to 3. Any other mode, including the
     * interval modes, falls back to 1.
     */
    public void sendSkipSetting(ICConstant.ICSkipMode mode, int param) {
        int sub_cmd = 1;

        if (mode == ICConstant.ICSkipMode.ICSkipModeFreedom) {
            sub_cmd = 1;
        } else if (mode == ICConstant.ICSkipMode.ICSkipModeTiming) {
            sub_cmd = 2;
        } else if (mode == ICConstant.ICSkipMode.ICSkipModeCount) {
            sub_cmd = 3;
        }

        HashMap<String, Object> datas = new HashMap<>();

        datas.put("param", param);

        this.sendSubCommand(sub_cmd, datas);
    }

    /**
     * Stop, pause, resume and history requests are sub_commands 6, 4, 5 and 7, sent with no
     * arguments.
     */
    public void stopSkip() {
        HashMap<String, Object> datas = new HashMap<>();

        this.sendSubCommand(6, datas);
    }

    /**
     * Sends the CommonUtils timestamp as the device clock; this is the first command queued after
     * both notifications are enabled.
     */
    public void updateTime() {
        long timestamp = CommonUtils.getTimestamp();

        HashMap<String, Object> datas = new HashMap<>();
        datas.put("time", timestamp);

        List<byte[]> dataArray = protocol.encodeData(datas, CMD_SET_TIME);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray);
        }
    }

    /**
     * Sex is sent as the enum ordinal, so reordering that enum changes the value on the wire.
     */
    public void updateUserInfo() {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("weight", this.userInfo.weight);
        datas.put("height", this.selfWorker.userInfo.height);
        datas.put("sex", this.selfWorker.userInfo.sex.ordinal());

        List<byte[]> dataArray = protocol.encodeData(datas, 65289);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray, NOTIFY_CHAR_UUID_2);
        }
    }

    /**
     * Merges the arguments into a map holding "sub_command" and encodes it under CMD_SUB_COMMAND.
     * Because args are copied afterwards, an args key named "sub_command" would replace the
     * number.
     */
    public void sendSubCommand(int sub_cmd, HashMap<String, Object> args) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("sub_command", sub_cmd);

        if (args != null) {
            datas.putAll(args);
        }

        List<byte[]> dataArray = protocol.encodeData(datas, CMD_SUB_COMMAND);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray);
        }
    }

    /**
     * Each flag is sent as 1 or 0 to NOTIFY_CHAR_UUID_2.
     */
    public void setSoundSetting(ICSkipSoundSettingData data) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("on", data.soundOn ? 1 : 0);
        datas.put("assistant_on", data.assistantOn ? 1 : 0);
        datas.put("bpm_on", data.bpmOn ? 1 : 0);
        datas.put("vibration_on", data.vibrationOn ? 1 : 0);
        datas.put("hr_monitor_on", data.hrMonitorOn ? 1 : 0);

        List<byte[]> dataArray = protocol.encodeData(datas, 0x101);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray, NOTIFY_CHAR_UUID_2);
        }
    }

    public void setMaxHeartRate(int hr) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("hr", hr);

        List<byte[]> dataArray = protocol.encodeData(datas, 0x205);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray, NOTIFY_CHAR_UUID_2);
        }
    }

    /**
     * Unlike setMaxHeartRate, the current heart rate goes to the default write characteristic.
     */
    public void setHeartRate(int hr) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("hr", hr);

        List<byte[]> dataArray = protocol.encodeData(datas, 5);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray);
        }
    }

    public void pauseSkip() {
        HashMap<String, Object> datas = new HashMap<>();

        this.sendSubCommand(4, datas);
    }

    public void resumeSkip() {
        HashMap<String, Object> datas = new HashMap<>();

        this.sendSubCommand(5, datas);
    }

    /**
     * Encoded with command 4, the same number that live session frames carry when decoded.
     */
    public void requestSkipData() {
        HashMap<String, Object> datas = new HashMap<>();

        List<byte[]> dataArray = protocol.encodeData(datas, 4);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray);
        }
    }

    /**
     * historyCount is cleared first, so the count sent back covers only the records that arrive
     * after this request.
     */
    public void requestHistory() {
        HashMap<String, Object> datas = new HashMap<>();

        historyCount = 0;
        this.sendSubCommand(CMD_HISTORY, datas);
    }

    /**
     * Volume, playback frequency and bpm settings each use their own command number and all go to
     * NOTIFY_CHAR_UUID_2.
     */
    public void setVolume(int vol) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("vol", vol);

        List<byte[]> dataArray = protocol.encodeData(datas, 0xff01);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray, NOTIFY_CHAR_UUID_2);
        }
    }

    public void setPlayFreq(int freq) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("freq", freq);

        List<byte[]> dataArray = protocol.encodeData(datas, 0xFF08);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray, NOTIFY_CHAR_UUID_2);
        }
    }

    public void setBpm(int bpm_type, int bpm_freq) {
        HashMap<String, Object> datas = new HashMap<>();

        datas.put("bpm_type", bpm_type);
        datas.put("bpm", bpm_freq);

        List<byte[]> dataArray = protocol.encodeData(datas, 0x0204);

        if (dataArray != null && dataArray.size() > 0) {
            this.addWriteDatasNoEventId(dataArray, NOTIFY_CHAR_UUID_2);
        }
    }

    @Override
    public void initWorker() {
        this.lastCountTime = 0;
        this.skipCount = 0;
        this.mostJump = 0;
        this.awaitingHistoryUpload = false;
        this.deviceConnected = false;

        unusedCounter = 0;

        deviceInfo = new ICDeviceInfo();

        workerReady = false;
        skipStarted = false;
        writing = false;
        writeQueue = new ArrayList<>();
        writeIndex = 0;

        lastBattery = -1;

        // When it fires after 10000 ms on a connected device, history is requested only if there
        // is no session or the current one is stable, so history is not requested during a running
        // session.
        heartbeatTimer = DelayTimer.create(10000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                if (deviceConnected == false) {
                    return;
                }

                if (currentSkip == null) {
                    requestHistory();
                } else if (currentSkip.isStabilized) {
                    requestHistory();
                }
            }
        });

        heartbeatTimer.start();

        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeS2);
        this.connect();

    }

    private double calcCalories(long time, double weight) {
        if (time < 1 || weight <= 0) {
            return 0;
        }

        long met = 12;

        return CommonUtils.ceil((long)weight * met * 1000 * time / 3600 / 1000);
    }

    /**
     * Calorie rate per hour of elapsed time, rounded with CommonUtils.ceil: 50 calories over 600
     * gives 50 / 600 × 3600 = 300. Zero or negative time or calories give 0.
     */
    private double calcFatBurned(long elapsedTime, double calories) {
        if (elapsedTime < 1 || calories <= 0) {
            return 0;
        }

        return CommonUtils.ceil(calories / elapsedTime * 3600);
    }

    @Override
    public void dealloc() {
        if (this.pollTimer != null) {
            this.pollTimer.stop();
            this.pollTimer = null;
        }

        if (this.heartbeatTimer != null) {
            this.heartbeatTimer.stop();
            this.heartbeatTimer = null;
        }

        if (this.historyTimer != null) {
            this.historyTimer.stop();
            this.historyTimer = null;
        }

        if (modeTimer != null) {
            modeTimer.stop();
            modeTimer = null;
        }

        super.dealloc();
    }

    @Override
    public void stop() {
        if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            stopped = true;
            stopScan();
            this.postWorkerOver();
        } else {
            if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify(false, SERVICE_UUID, NOTIFY_CHAR_UUID);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                this.setNotify(false, SERVICE_UUID, NOTIFY_CHAR_UUID_2);
            }

            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            super.stop();
        }
    }


}
