package net.branolia.AroundUsefulWeather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorEventListener;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import java.io.InputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

	/// 種別ごとに保持する画像の最大数
	public static int maxImageCount = 40;
	/// 通信タイムアウト（ミリ秒）
	public static int httpTimeoutMillis = 1800000;
	public int statusValue;
	/// 画像表示の倍率
	public float displayScale;
	public int intervalValue;
	/// 種別ごとのURL固定フラグ（1=時刻なしURL）
	public int[] fixedUrlFlags;
	/// 種別ごとの取得済み画像数
	public int[] imageCounts;
	/// 種別ごとの保存済み画像数
	public int[] savedImageCounts;
	/// 種別ごとの画像
	public Bitmap[][] images;
	/// 種別ごとの画像時刻キー（yyyyMMddHHmm）
	public String[][] imageKeys;
	/// 種別ごとの画像表示ラベル
	public String[][] imageLabels;
	/// 種別ごとの画像時刻
	public Calendar[][] imageTimes;
	public int[] slotOrder;
	public Calendar[][] baseTimes;
	/// 種別ごとの中断フラグ
	public boolean[] cancelledFlags;
	/// 種別ごとの中断回数
	public int[] cancelCounts;
	public int[] layoutIds;
	public RotateAnimation rotateAnimation;
	/// 省メモリ読み込みフラグ
	public boolean compactMode;
	/// 選択中の地域番号
	public int areaIndex;
	public boolean pendingUpdate;
	/// 最新のみ取得フラグ
	public boolean latestOnly;
	/// リセット要求フラグ
	public boolean resetRequested;
	/// リセット状態
	public int resetState;
	public boolean settingsLoaded;
	public boolean downloadEnabled;
	/// 一時停止フラグ
	public boolean paused;
	/// 取得中止要求フラグ
	public boolean cancelRequested;
	/// 取得中の件数
	public int activeDownloads;
	public int eventCode;
	public boolean finishFlag;
	public boolean locked;
	/// 地域ごとのURL用パラメータ
	public int[] areaTypes;
	public int[] areaSubCodes;
	public int[] areaDetailCodes;
	/// 地域ごとの地方名インデックス
	public int[] areaRegionIndexes;
	/// 地域ごとのパス
	public String[] areaPaths;
	/// 地方ごとのパス
	public String[] regionPaths;
	public int displayMode;
	public int editMode;
	public boolean layoutReady;
	public int selectedSlot;
	public final SensorEventListener sensorListener;
	public int sensorAccuracy;

	/// 指定時刻から遡って画像を取得する（mode 1 = 1枚取得で終了）
	public boolean loadImages(int startYear, int startMonth, int startDay, int startHour, int startMinute, int startSecond, int type, int stepMinutes, int slot, int mode) {
		Integer zero = 0;
		if (resetRequested) {
			clearImages();
			resetRequested = false;
		}
		if (compactMode && isCompactRefreshDue()) {
			refreshView();
		}
		// 種別34・46は最初の画像が見つかるまで1分刻みで遡る
		int alignPending;
		if (type != 34 && type != 46) {
			alignPending = 0;
		} else {
			// The caller's step is ignored for types 34 and 46; they start at 1-minute steps until
			// aligned.
			stepMinutes = -1;
			alignPending = 1;
		}
		prepareImages(type);
		Calendar time = Calendar.getInstance();
		time.set(Calendar.YEAR, startYear);
		// Calendar months are 0-based. Milliseconds keep the current value from getInstance.
		time.set(Calendar.MONTH, startMonth - 1);
		time.set(Calendar.DAY_OF_MONTH, startDay);
		time.set(Calendar.HOUR_OF_DAY, startHour);
		time.set(Calendar.MINUTE, startMinute);
		time.set(Calendar.SECOND, startSecond);
		if (type == 34) {
			Calendar latest = Calendar.getInstance(time.getTimeZone());
			latest.setTime(time.getTime());
			latest.add(Calendar.MINUTE, -5);
			setLatestTime(latest);
		}
		if (type == 46) {
			Calendar latest = Calendar.getInstance(time.getTimeZone());
			latest.setTime(time.getTime());
			latest.add(Calendar.MINUTE, -5);
			setLatestTimeSecondary(latest);
		}
		// 遡る下限時刻
		Calendar limit = Calendar.getInstance(time.getTimeZone());
		limit.setTime(time.getTime());
		// The walk stops 10 hours back, or 50 for types 36 and 41, and after 26 passes at most.
		if (type != 36 && type != 41) {
			limit.add(Calendar.HOUR_OF_DAY, -10);
		} else {
			limit.add(Calendar.HOUR_OF_DAY, -50);
		}
		int attempts = 0;
		outer:
		for (int loop = 0; loop < 26; loop++) {
			if (isLoadCancelled(type)) {
				cancelledFlags[type] = true;
				cancelCounts[type]++;
				return false;
			}
			// Pause blocks this thread in 200 ms sleeps. Interrupts are ignored.
			while (paused) {
				try {
					Thread.sleep(200L);
				} catch (InterruptedException e) {}
			}
			int year = time.get(Calendar.YEAR);
			int monthIndex = time.get(Calendar.MONTH);
			int month = monthIndex + 1;
			int day = time.get(Calendar.DAY_OF_MONTH);
			int hour = time.get(Calendar.HOUR_OF_DAY);
			int minute = time.get(Calendar.MINUTE);
			int second = time.get(Calendar.SECOND);
			// 種別36・41は0時台を飛ばす
			if ((type == 36 || type == 41) && hour == 0) {
				time.add(Calendar.MINUTE, stepMinutes);
				continue;
			}
			String key = String.format("%04d%02d%02d%02d%02d", year, month, day, hour, minute);
			String label = String.format("%04d/%02d/%02d %02d:%02d", year, month, day, hour, minute);

			// 取得済みの時刻か調べる
			boolean found = false;
			// An index or null failure while searching counts as not held, so that time is
			// downloaded again.
			try {
				for (int index = 0; index < imageCounts[type]; index++) {
					String storedKey = imageKeys[type][index];
					if (storedKey != null && key.equals(storedKey)) {
						found = true;
						break;
					}
				}
			} catch (Exception e) {
				found = false;
			}
			if (found && (type == 34 || type == 46) && alignPending != 0) {
				// 5分単位に揃えて以後5分刻みにする
				int aligned = minute / 5 * 5;
				if (aligned != minute) {
					try {
						Calendar alignedTime = Calendar.getInstance(time.getTimeZone());
						alignedTime.set(Calendar.YEAR, year);
						alignedTime.set(Calendar.MONTH, monthIndex);
						alignedTime.set(Calendar.DAY_OF_MONTH, day);
						alignedTime.set(Calendar.HOUR_OF_DAY, hour);
						alignedTime.set(Calendar.MINUTE, aligned);
						alignedTime.set(Calendar.SECOND, second);
						// The extra 5 minutes offsets the -5 step taken at the end of the loop, so
						// the next pass lands on the aligned minute itself. For example, minute 37
						// aligns to 35, is set to 40, and then steps back to 35.
						alignedTime.add(Calendar.MINUTE, 5);
						time = alignedTime;
					} catch (Exception e) {}
					minute = aligned;
				}
				stepMinutes = -5;
				alignPending = 0;
			}
			// In mode 1 the walk stops at the first time that is already held.
			if (found && mode == 1) {
				break outer;
			}

			if (!found) {
				String url = geturlk(type, areaTypes[areaIndex], areaSubCodes[areaIndex], areaDetailCodes[areaIndex]);
				switch (type) {
				case 2:
				case 9:
				case 14:
				case 15:
				case 16:
				case 17:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 42:
				case 43:
					fixedUrlFlags[type] = 1;
					break;
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 11:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 45:
					// zero makes the suffix always -00.
					url = url + String.format("%04d%02d%02d%02d%02d-%02d.png", year, month, day, hour, minute, zero);
					break;
				case 12:
					switch (areaTypes[areaIndex]) {
					case 0:
						fixedUrlFlags[type] = 0;
						url = "";
						key = null;
						found = true;
						break;
					case 1:
					case 4:
					case 5:
						fixedUrlFlags[type] = 1;
						break;
					case 2: {
						fixedUrlFlags[type] = 0;
						String fileName = String.format("%02d%02d%02d.gif", day, hour, minute);
						label = String.format("%02d\u65e5 %02d:%02d", day, hour, minute);
						url = url + fileName;
						break;
					}
					case 3:
						fixedUrlFlags[type] = 0;
						url = url + String.format("%04d%02d%02d%02d%02d_1_0.png", year, month, day, hour, minute);
						break;
					case 6: {
						fixedUrlFlags[type] = 0;
						Calendar imageTime = Calendar.getInstance();
						imageTime.set(Calendar.YEAR, year);
						imageTime.set(Calendar.MONTH, monthIndex);
						imageTime.set(Calendar.DAY_OF_MONTH, day);
						imageTime.set(Calendar.HOUR_OF_DAY, hour);
						imageTime.set(Calendar.MINUTE, minute);
						imageTime.set(Calendar.SECOND, 0);
						String fileName = String.format("impact_img0.jpg?%d", imageTime.getTimeInMillis());
						label = String.format("%02d\u65e5 %02d:%02d", day, hour, minute);
						url = url + fileName;
						break;
					}
					default:
						fixedUrlFlags[type] = 0;
						url = "";
						key = null;
						found = true;
						break;
					}
					break;
				case 34:
					// The folder uses the hour rounded down to a multiple of 6: hour 14 gives
					// 1200.
					url = url + String.format("%s/%04d%02d%02d/%02d00/%s%04d%02d%02dT%02d%02d_top.png",
							regionPaths[areaRegionIndexes[areaIndex]], year, month, day, hour / 6 * 6,
							regionPaths[areaRegionIndexes[areaIndex]], year, month, day, hour, minute);
					break;
				case 36:
				case 41:
					// A two-digit year is used: 2000 is subtracted.
					url = url + String.format("%02d%02d%02d%02d.png", year - 2000, month, day, hour);
					break;
				case 44: {
					int fileSecond;
					// On a multiple of 5 the file second is 00, otherwise 30. Minute 07 requests
					// 07:30.
					if (minute % 5 == 0) {
						fileSecond = 0;
					} else {
						fileSecond = 30;
					}
					url = url + String.format("%04d%02d%02d%02d%02d%02d-00.png", year, month, day, hour, minute, fileSecond);
					break;
				}
				case 46:
					url = url + String.format("%s/%04d%02d%02d/%02d%02d00.gif", areaPaths[areaIndex], year, month, day, hour, minute);
					break;
				case 47:
					url = url + String.format("%s/%04d%02d%02d/%02d%02d00_0_7.gif", areaPaths[areaIndex], year, month, day, hour, minute);
					break;
				default:
					fixedUrlFlags[type] = 0;
					url = "";
					key = null;
					found = true;
					break;
				}
				// found is only true here when the type, or the area type for 12, has no URL rule.
				// No download is made and the method returns false.
				if (found) {
					return false;
				}
				attempts++;
				if (cancelRequested) {
					return false;
				}
				// Every path below that leaves the download decrements this again.
				activeDownloads++;

				// 画像をダウンロードする
				Request request = new Request.Builder().url(url).get().build();
				OkHttpClient.Builder builder = new OkHttpClient.Builder();
				TimeUnit unit = TimeUnit.SECONDS;
				// The timeouts are given in whole seconds: 1800000 ms becomes 1800 s.
				OkHttpClient client = builder.connectTimeout(httpTimeoutMillis / 1000, unit)
						.readTimeout(httpTimeoutMillis / 1000, unit).build();
				Bitmap decoded = null;
				Bitmap scaled;
				try {
					Response response = client.newCall(request).execute();
					// A null response retries the same time without stepping. It still uses up one
					// of the 26 passes and counts as an attempt.
					if (response == null) {
						activeDownloads--;
						System.gc();
						continue outer;
					}
					InputStream stream = response.body().byteStream();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inDither = false;
					options.inPurgeable = true;
					options.inInputShareable = true;
					options.inTempStorage = new byte[32768];
					decoded = BitmapFactory.decodeStream(stream, null, options);
					stream.close();
					// decodeStream returns null on undecodable data, so getWidth throws here and
					// the catch block skips ahead to the next time.
					scaled = Bitmap.createScaledBitmap(decoded, decoded.getWidth(), decoded.getHeight(), false);
				} catch (Exception e) {
					if (decoded != null) {
						decoded.recycle();
					}
					System.gc();
					if (mode == 1 && attempts > 5) {
						activeDownloads--;
						break outer;
					}
					time.add(Calendar.MINUTE, stepMinutes);
					activeDownloads--;
					continue outer;
				}
				// In compact mode the decoded bitmap is recycled at once. Every later recycle of
				// it is guarded by !compactMode so it is never recycled twice.
				if (compactMode) {
					decoded.recycle();
					System.gc();
				}
				if (scaled == null) {
					if (!compactMode) {
						decoded.recycle();
					}
					System.gc();
					if (mode == 1 && attempts > 5) {
						activeDownloads--;
						break outer;
					}
					time.add(Calendar.MINUTE, stepMinutes);
					activeDownloads--;
					continue outer;
				}
				if (cancelRequested) {
					if (!compactMode) {
						decoded.recycle();
					}
					scaled.recycle();
					activeDownloads--;
					System.gc();
					return false;
				}
				// imageCounts[type] is the next free slot. Its old bitmap is recycled and its key,
				// label and time are cleared, so a failed copy leaves no stale entry.
				Bitmap previous = images[type][imageCounts[type]];
				if (previous != null) {
					previous.recycle();
					images[type][imageCounts[type]] = null;
				}
				int slotIndex = imageCounts[type];
				imageKeys[type][slotIndex] = null;
				imageLabels[type][slotIndex] = null;
				imageTimes[type][slotIndex] = null;
				try {
					if (type == 34) {
						// Type 34 keeps alpha with ARGB_4444; the others use RGB_565. A failed
						// copy leaves null, which the check below discards.
						images[type][slotIndex] = scaled.copy(Bitmap.Config.ARGB_4444, true);
					} else {
						images[type][slotIndex] = scaled.copy(Bitmap.Config.RGB_565, true);
					}
				} catch (Exception e) {}
				if (!compactMode) {
					decoded.recycle();
				}
				scaled.recycle();
				System.gc();

				if (isRefreshDue()) {
					refreshView();
				}
				// A reset during a download throws away the new image and ends the loop. The
				// method still returns true unless the type is cancelled.
				if (resetRequested) {
					resetState = 1;
					Bitmap bitmap = images[type][imageCounts[type]];
					if (bitmap != null) {
						bitmap.recycle();
						images[type][imageCounts[type]] = null;
					}
					System.gc();
					activeDownloads--;
					break outer;
				}
				if (cancelRequested) {
					activeDownloads--;
					return false;
				}
				if (isLoadCancelled(type)) {
					cancelledFlags[type] = true;
					cancelCounts[type]++;
					activeDownloads--;
					return false;
				}
				Bitmap stored = images[type][imageCounts[type]];
				if (stored == null) {
					if (stored != null) {
						stored.recycle();
						images[type][imageCounts[type]] = null;
					}
					int count = imageCounts[type];
					imageLabels[type][count] = null;
					imageTimes[type][count] = null;
					imageKeys[type][count] = null;
					System.gc();
				} else if (stored.getWidth() != 0 || stored.getHeight() != 0) {
					resizeImageView(slot, type, (int) (stored.getWidth() * displayScale),
							(int) (stored.getHeight() * displayScale));
					int count = imageCounts[type];
					imageLabels[type][count] = label;
					imageTimes[type][count] = Calendar.getInstance(time.getTimeZone());
					Calendar stamp = imageTimes[type][count];
					if (stamp == null) {
						Bitmap bitmap = images[type][count];
						if (bitmap != null) {
							bitmap.recycle();
							images[type][count] = null;
						}
						imageLabels[type][count] = null;
						imageTimes[type][count] = null;
						imageKeys[type][count] = null;
						time.add(Calendar.MINUTE, stepMinutes);
						activeDownloads--;
						continue outer;
					}
					stamp.setTime(time.getTime());
					imageKeys[type][count] = key;
					// 上限に近づいたら古い画像を整理する
					if ((imageCounts[type] = count + 1) >= maxImageCount - 1) {
						dropOldImages(type);
						shiftImages(type);
					}
					if ((type == 34 || type == 46) && alignPending != 0) {
						// 5分単位に揃えて以後5分刻みにする
						int aligned = minute / 5 * 5;
						if (aligned != minute) {
							time = Calendar.getInstance(time.getTimeZone());
							time.set(Calendar.YEAR, year);
							time.set(Calendar.MONTH, monthIndex);
							time.set(Calendar.DAY_OF_MONTH, day);
							time.set(Calendar.HOUR_OF_DAY, hour);
							time.set(Calendar.MINUTE, aligned);
							time.set(Calendar.SECOND, second);
							time.add(Calendar.MINUTE, 5);
							minute = aligned;
						}
						stepMinutes = -5;
						alignPending = 0;
					}
					if (mode == 1) {
						activeDownloads--;
						break outer;
					}
				} else {
					Bitmap bitmap = images[type][imageCounts[type]];
					if (bitmap != null) {
						bitmap.recycle();
						images[type][imageCounts[type]] = null;
					}
					int count = imageCounts[type];
					imageLabels[type][count] = null;
					imageTimes[type][count] = null;
					imageKeys[type][count] = null;
					System.gc();
				}
				if (cancelRequested) {
					activeDownloads--;
					return false;
				}
				activeDownloads--;
			}

			// In mode 1 the method gives up after more than 5 download attempts, even if no image
			// was stored.
			if (mode == 1 && attempts > 5) {
				break outer;
			}
			if (type == 34 || type == 46) {
				// While type 34 or 46 is still unaligned, 1-minute steps are kept for the first 4
				// attempts, then it switches to 5.
				if (alignPending != 0 && attempts < 4) {
					stepMinutes = -1;
				} else {
					stepMinutes = -5;
				}
			}
			// Type 44 alternates steps of 3 and 2 minutes. Starting at minute 10, it visits 07,
			// 05, 02 and 00, which gives two files per 5 minutes.
			if (type == 44) {
				if (minute % 5 == 0) {
					stepMinutes = -3;
				} else {
					stepMinutes = -2;
				}
			}
			time.add(Calendar.MINUTE, stepMinutes);
			// && binds before ||, so latestOnly with mode 0 ends the loop after one pass whatever
			// the time.
			if (time.compareTo(limit) < 0 || latestOnly && mode == 0) {
				break outer;
			}
		}
		// true is returned even if no image was found. In mode 0 the held count is also recorded
		// as saved.
		if (!isLoadCancelled(type)) {
			if (mode == 0) {
				savedImageCounts[type] = imageCounts[type];
			}
			return true;
		}
		cancelledFlags[type] = true;
		cancelCounts[type]++;
		return false;
	}
}
