/*
 * Builds a media player's plugin configuration text and its list of native libraries by mapping
 * numeric (type, subtype) pairs to library stems. The constructor first settles a feature set. It
 * then fills three maps in turn: general plugins chosen by SDK level and CPU ABI, decoders from
 * the requested codec list, and parsers from the requested container list. These maps are the only
 * state the other methods read. buildConfig turns the maps into numbered [PluginN] sections and
 * probes the disk for decoder and parser libraries, GenerateConfigFile writes that text to a file,
 * and QueryRequiredModules turns the same maps into a list of library file names without repeats.
 */
package com.talmerex.MediaPlayer;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ModuleManager 
{
    /**
     * Wildcard: when it is in a decoder list, populateDecoders registers every codec it knows. Its
     * value is Integer.MAX_VALUE and equals none of the four-character tags below.
     */
    public final static int CODEC_SUBTYPE_ALL	        = 0x7FFFFFFF;
    
    /**
     * Each subtype packs four ASCII characters into an int, with the first character in the
     * highest byte. buildConfig prints these values in decimal, so 0x61616320 appears as
     * SubType=1633772320.
     */
    public final static int CODEC_SUBTYPE_AAC			= 0x61616320; //'aac '
    public final static int CODEC_SUBTYPE_AC3			= 0x61633320; //'ac3 '
    public final static int CODEC_SUBTYPE_DENT_AC3	= 0x646E6574; //'dnet'
    public final static int CODEC_SUBTYPE_AMRNB			= 0x616D726E; //'amrn'
    public final static int CODEC_SUBTYPE_AMRWB			= 0x616D7277; //'amrw'
    public final static int CODEC_SUBTYPE_DIVX          = 0x64697678; //'divx'
    public final static int CODEC_SUBTYPE_DIVX3         = 0x64697633; //'div3'
    public final static int CODEC_SUBTYPE_DX50          = 0x64783530; //'dx50'
    public final static int CODEC_SUBTYPE_FLAC			= 0x666C6163; //'flac'
    public final static int CODEC_SUBTYPE_H263			= 0x32363320; //'263 '
    public final static int CODEC_SUBTYPE_H264			= 0x32363420; //'264 '
    public final static int CODEC_SUBTYPE_H265			= 0x68657663; //'hevc'
    public final static int CODEC_SUBTYPE_IMAADPCM		= 0x696D6161; //'imaa' //IMA_ADPCM
    public final static int CODEC_SUBTYPE_LPCM			= 0x7766646C; //'wfdl'
    public final static int CODEC_SUBTYPE_MP2			= 0x6D703220; //'mp2 '
    public final static int CODEC_SUBTYPE_MP3			= 0x6D703320; //'mp3 '
    public final static int CODEC_SUBTYPE_MP4V			= 0x6D703476; //'mp4v'
    public final static int CODEC_SUBTYPE_MP43			= 0x6D703433; //'mp43'
    public final static int CODEC_SUBTYPE_MPEG2			= 0x6D706732; //'mpg2'
    public final static int CODEC_SUBTYPE_MPEG1			= 0x6D706731; //'mpg1'
    public final static int CODEC_SUBTYPE_MPEG4			= 0x6D347673; //'m4vs'
    public final static int CODEC_SUBTYPE_MPEG4ASP		= 0x6D347661; //'m4va'
    public final static int CODEC_SUBTYPE_OGG			= 0x6F676720; //'ogg '
    public final static int CODEC_SUBTYPE_QCELP			= 0x71637020; //'qcp '
    public final static int CODEC_SUBTYPE_RCOOK			= 0x636F6F6B; //'cook'
    public final static int CODEC_SUBTYPE_S263			= 0x73323633; //'s263'
    public final static int CODEC_SUBTYPE_VP6A			= 0x76703661; //'vp6a'
    public final static int CODEC_SUBTYPE_VP6F			= 0x76703666; //'vp6f'
    public final static int CODEC_SUBTYPE_VP8		    = 0x76703820; //'vp8 '
    public final static int CODEC_SUBTYPE_VP9		    = 0x76703920; //'vp9 '
    public final static int CODEC_SUBTYPE_WMA			= 0x776D6120; //'wma '
    public final static int CODEC_SUBTYPE_WMA9PRO		= 0x776D3970;//'wm9p'
    public final static int CODEC_SUBTYPE_WMV1			= 0x776D7631; //'wmv1'
    public final static int CODEC_SUBTYPE_WMV2			= 0x776D7632; //'wmv2'
    public final static int CODEC_SUBTYPE_WMV3			= 0x776D7633; //'wmv3'
    public final static int CODEC_SUBTYPE_WMV7			= 0x776D7637; //'wmv7'
    public final static int CODEC_SUBTYPE_WMV8			= 0x776D7638; //'wmv8'
    public final static int CODEC_SUBTYPE_WMV9			= 0x776D7639; //'wmv9'
    public final static int CODEC_SUBTYPE_XVID          = 0x78766964; //'xvid'
    public final static int CODEC_SUBTYPE_G711A         = 0x37313161; //'711a' //ALAW
    public final static int CODEC_SUBTYPE_G711U         = 0x37313175; //'711u' //ULAW
    public final static int CODEC_SUBTYPE_G726          = 0x37323620; //'726 '
    public final static int CODEC_SUBTYPE_MJPEG         = 0x6D6A7067; //'mjpg'
    public final static int CODEC_SUBTYPE_RV10          = 0x52563130; //'RV10'
    public final static int CODEC_SUBTYPE_RV20          = 0x52563230; //'RV20'
    public final static int CODEC_SUBTYPE_RV30          = 0x52563330; //'RV30'
    public final static int CODEC_SUBTYPE_RV40          = 0x52563430; //'RV40'
    public final static int CODEC_SUBTYPE_RAAC          = 0x72616163; //'raac'
    public final static int CODEC_SUBTYPE_RACP          = 0x72616370; //'racp'
    //parser subtypes
    public final static int FILE_PARSER_SUBTYPE_MP4     = 0x6D703420; //'mp4 '
    public final static int FILE_PARSER_SUBTYPE_MKV     = 0x6D6B7620; //'mkv '
    public final static int FILE_PARSER_SUBTYPE_ASF_STREAMING     = 0x61736620; //'asf '
    /**
     * Shares its value with CODEC_SUBTYPE_OGG, as the AAC, MP2, MP3 and FLAC parser tags do with
     * their codec tags. The two lists are tested in separate methods against separate maps, so the
     * shared values never collide.
     */
    public final static int FILE_PARSER_SUBTYPE_OGG     = 0x6F676720; //'ogg '
    public final static int FILE_PARSER_SUBTYPE_AAC     = 0x61616320; //'aac '
    public final static int FILE_PARSER_SUBTYPE_MP2		= 0x6D703220; //'mp2 '
    public final static int FILE_PARSER_SUBTYPE_MP3		= 0x6D703320; //'mp3 '
    public final static int FILE_PARSER_SUBTYPE_FLAC	= 0x666C6163; //'flac'
    public final static int FILE_PARSER_SUBTYPE_AVI     = 0x61766920; //'avi '
    public final static int FILE_PARSER_SUBTYPE_FLV     = 0x666C7620; //'flv '
    public final static int FILE_PARSER_SUBTYPE_TS      = 0x74732020; //'ts  '
    public final static int FILE_PARSER_SUBTYPE_RM      = 0x726D2020; //'rm  '
    /**
     * Wildcard for populateParsers: it selects every parser that method knows.
     */
    public final static int FILE_PARSER_SUBTYPE_ALL     = 0x70616C6C; //'pall'
    /**
     * Type written for every parser section.
     */
    public final static int MODULE_TYPE_FILE_PARSER     = 0x70736572; //'pser'
    //reader subtypes
	private static final int ANDROID_READER_SUBTYPE    = 0x61726D63; //'armc' for mediacodec
	/**
	 * Subtype shared by the SIPV, amvideoreader and qcom hardware reader entries.
	 */
	private static final int READER_SUBTYPE   		   = 0x00006877; //'hw' for hardware video readers
	private static final int SWVIDEOREADER_SUBTYPE     = 0x00007377; //'sw' for normal Video Reader
    //module subtypes
	private static final int ECLAIR_SUBTYPE            = 0x6E726563; //'nrec'
	private static final int FROYO_SUBTYPE             = 0x6E726679; //'nrfy'
	private static final int GINGERBREAD_SUBTYPE       = 0x6E726762; //'nrgb'
	private static final int VIDEORENDERER_SUBTYPE     = 0x76707372; //'vpsr'
	private static final int GLRENDERER_SUBTYPE        = 0x676C6573; //'gles'
	/**
	 * Type written for every decoder section.
	 */
	private static final int DECODER_TYPE			   = 0x64656364; //'decd'
	private static final int PLAYERBASE_TYPE		   = 0x706C7972; //'plyr'
	private static final int MPPLAT_TYPE			   = 0x64697370; //'disp'
	private static final int SOURCEPARSER_TYPE		   = 0x73706C74; //'splt'
	private static final int THMB_TYPE			   	   = 0x74686D62; //'thmb'
	//plugin subtypes
	private static final int PLAYERBASE_SUBTYPE		   = 0x6D6F7073; //'mops'
	private static final int MULTISRC_SUBTYPE          = 0x6D756C73; //'muls'
	private static final int PLAYLIST_SUBTYPE          = 0x706C7370; //'plsp'
	private static final int TS_SUBTYPE			   	   = 0x74732020; //'ts  '
	private static final int ASMESPLITER_SUBTYPE       = 0x61736D65; //'asme'
	private static final int MP4_SUBTYPE			   = 0x6D703420; //'mp4 '
	private static final int SWVIDEOREADER_TYPE		   = 0x76726472; //'vrdr'
	private static final int SIPVHWVIDEOREADER_TYPE = 0x7672306C; //'vr0l'
	private static final int SIPVIDEORENDERER_TYPE  = 0x76727369; //'vrsi'
	private static final int AMVIDEOREADER_TYPE     = 0x616D6877; //'amhw'
	private static final int HWVIDEOREADER_QCOM_TYPE= 0x76723166; //'vr1f'
	private static final int NSVIDEORENDERER_TYPE   = 0x7672656E; //'vren'
	private static final int VIDEORENDERER_4_0_TYPE = 0x76726963; //'vric'
	private static final int VIDEORENDERER_4_2_TYPE = 0x76726A6D; //'vrjm'
	private static final int VIDEORENDERER_6_0_TYPE = 0x76726D6D; //'vrmm'
	private static final int VIDEORENDERER_NW_TYPE   = 0x76726E77; //'vrnw'
	
    /**
     * Prepended to every stem, giving file names of the form libmv3_<stem>.so. buildConfig joins
     * jniLibDir to this prefix with plain concatenation, so jniLibDir needs a trailing separator.
     */
    private static String LIB_PREFIX = "libmv3_";              
	
	/**
	 * Computed once at class load by reading /proc/cpuinfo. getCPUArchType never returns X86, so
	 * buildConfig reaches its X86 case only by falling through from the ARM cases.
	 */
	private static E_ARCH_TYPE cpuArchType = getCPUArchType();
	
	/**
	 * Maps each PluginId to a library stem for player, source, reader and renderer plugins.
	 * buildConfig writes these entries without checking that the library exists.
	 */
	private HashMap pluginMap;
    /**
     * Maps PluginId keys of DECODER_TYPE to decoder stems. Several codecs share one stem.
     */
    private HashMap decoderMap;
    private HashMap parserMap;
    /**
     * Holds E_FEATURE_LIST values. Only the constructor reads it, to decide which plugins to
     * register.
     */
    private ArrayList features;
    /**
     * Captured by the private constructor and read both by the renderer choice and by
     * QueryRequiredModules.
     */
    private int sdkVersion;
    
    public enum E_ARCH_TYPE
    {
    	ARMV5TE,
    	ARMV6,
    	ARMV7A,
    	X86
    }
    
    public enum E_FEATURE_LIST
    {
    	HW_GLRENDER,
    	HWDEC_MEDIACODEC,
    	HWDEC_QCOM_ICS,
    	HWDEC_AMLOGIC,
    	HWDEC_SIPV,
    	PROTOCOL_RTSP,
    	PROTOCOL_HTTP,
    	PROTOCOL_HLS,
    	PROTOCOL_LOCAL,
    	PROTOCOL_MULTISRC,
    	PROTOCOL_PLAYLIST
    }
    
    
    /**
     * Key for all three maps. It does not override equals or hashCode, so keys compare by
     * identity: every put adds a new entry, and a freshly built PluginId cannot be used to look
     * one up. HashMap iteration order is unspecified, so the order of the [PluginN] sections is
     * not fixed.
     */
    public class PluginId
    {
    	public int type;
    	public int subType;
    	public PluginId(int type, int subType)
    	{
    		this.type = type;
    		this.subType = subType;
    	}
    }
    /**
     * Creates the empty maps and records the SDK level. The public constructor calls this first so
     * the maps exist before anything is put into them.
     */
    private ModuleManager()
    {
    	pluginMap = new HashMap();
    	decoderMap = new HashMap();
    	parserMap = new HashMap();
    	features = new ArrayList();
    	sdkVersion = android.os.Build.VERSION.SDK_INT;
    }
    
    /**
     * Only HWDEC_SIPV is taken from hwFeatureList, which may be null. A null decoderList or
     * parserList leaves the matching map empty.
     */
    public ModuleManager(ArrayList hwFeatureList,
			             ArrayList decoderList,
			             ArrayList parserList)
    {
    	this();
    	
    	//fill the feature list
    	if(hwFeatureList != null)
    	{
	    	if(hwFeatureList.contains(E_FEATURE_LIST.HWDEC_SIPV))
	    	{
	    		features.add(E_FEATURE_LIST.HWDEC_SIPV);
	    	}
    	}
    	
    	// These features are added on every construction, so the checks below for HTTP, HLS,
    	// LOCAL, MULTISRC, PLAYLIST, MEDIACODEC and AMLOGIC always pass.
    	features.add(E_FEATURE_LIST.HWDEC_MEDIACODEC);
    	features.add(E_FEATURE_LIST.HWDEC_AMLOGIC);      		
    	features.add(E_FEATURE_LIST.PROTOCOL_HTTP);
    	features.add(E_FEATURE_LIST.PROTOCOL_HLS);
    	features.add(E_FEATURE_LIST.PROTOCOL_LOCAL);
    	features.add(E_FEATURE_LIST.PROTOCOL_MULTISRC);
    	features.add(E_FEATURE_LIST.PROTOCOL_PLAYLIST);

    	// RTSP, GL rendering and SIPV depend on this flag. SIPV can end up in the list twice,
    	// which has no effect because features is only tested with contains.
    	if(!FeatureConfig.basicFeaturesOnly)
    	{
    		features.add(E_FEATURE_LIST.HWDEC_SIPV);
			features.add(E_FEATURE_LIST.HW_GLRENDER);
			features.add(E_FEATURE_LIST.PROTOCOL_RTSP);
    	}
		
    	//fill the plugin items
    	pluginMap.put(new PluginId(PLAYERBASE_TYPE, PLAYERBASE_TYPE), "playerbase");
		pluginMap.put(new PluginId(PLAYERBASE_SUBTYPE, PLAYERBASE_SUBTYPE), "playerbase");
		pluginMap.put(new PluginId(MPPLAT_TYPE, MPPLAT_TYPE), "mpplat");
		pluginMap.put(new PluginId(THMB_TYPE, THMB_TYPE), "playerbase");
		
		if(features.contains(E_FEATURE_LIST.PROTOCOL_HTTP) ||
		   features.contains(E_FEATURE_LIST.PROTOCOL_HLS) ||
		   features.contains(E_FEATURE_LIST.PROTOCOL_LOCAL))
		{
			pluginMap.put(new PluginId(SOURCEPARSER_TYPE, SOURCEPARSER_TYPE), "sourceparser");
		}
		if(features.contains(E_FEATURE_LIST.PROTOCOL_MULTISRC))
		{
			pluginMap.put(new PluginId(SOURCEPARSER_TYPE, MULTISRC_SUBTYPE), "sourceparser");
		}
		if(features.contains(E_FEATURE_LIST.PROTOCOL_PLAYLIST))
		{
			pluginMap.put(new PluginId(SOURCEPARSER_TYPE, PLAYLIST_SUBTYPE), "sourceparser");
		}
		
		if(features.contains(E_FEATURE_LIST.PROTOCOL_RTSP))
		{
			pluginMap.put(new PluginId(SOURCEPARSER_TYPE, ASMESPLITER_SUBTYPE), "asmespliter");
		}
		
		pluginMap.put(new PluginId(SWVIDEOREADER_TYPE, SWVIDEOREADER_SUBTYPE), "swvideoreader");
		
		// At most one renderer is picked from this chain by SDK level. For example, SDK 8
		// registers only nsvideorenderer_froyo. An SDK below 5 registers nothing here, so the only
		// renderer left is the SIPV one, and only if that feature is on.
		if(sdkVersion >= 5 && sdkVersion <= 7)				// Android 2.0 - 2.1
		{
			pluginMap.put(new PluginId(NSVIDEORENDERER_TYPE, ECLAIR_SUBTYPE), "nsvideorenderer_eclair");
		}
		else if(sdkVersion == 8)		// Android 2.2 - 2.2.3
		{
			pluginMap.put(new PluginId(NSVIDEORENDERER_TYPE, FROYO_SUBTYPE), "nsvideorenderer_froyo");
		}
		else if(sdkVersion >= 9 && sdkVersion <= 13)		// Android 2.3 - 3.2
		{
			pluginMap.put(new PluginId(NSVIDEORENDERER_TYPE, GINGERBREAD_SUBTYPE), "nsvideorenderer_gingerbread");
		}
		else if(sdkVersion >= 14)		// Android 4.0 and later
		{
			// From SDK 14 on, videorenderer_nw is always added alongside the renderer chosen for
			// that level.
			pluginMap.put(new PluginId(VIDEORENDERER_NW_TYPE, VIDEORENDERER_SUBTYPE), "videorenderer_nw");
			
			if(sdkVersion <= 15)
			{
				pluginMap.put(new PluginId(VIDEORENDERER_4_0_TYPE, VIDEORENDERER_SUBTYPE), "videorenderer_4.0");
				if(features.contains(E_FEATURE_LIST.HWDEC_QCOM_ICS))
					pluginMap.put(new PluginId(HWVIDEOREADER_QCOM_TYPE, READER_SUBTYPE), "hwvideoreader_qcom8k_4.0");
			}
			else
			{
				// On SDK 16 and above the ABI is checked before the SDK level: an ABI containing
				// arm64-v8a or x86 (x86_64 included) always gets "videorenderer" under the 6.0
				// type. For example, SDK 19 on an ARMv7 ABI fails the ABI test and the <=16 test,
				// then matches <=22 and gets videorenderer_4.2; SDK 23 on that ABI gets
				// videorenderer_6.0.
				String cpuABI  = android.os.Build.CPU_ABI;
				if(cpuABI.contains("arm64-v8a") || cpuABI.contains("x86"))
				{
					pluginMap.put(new PluginId(VIDEORENDERER_6_0_TYPE, VIDEORENDERER_SUBTYPE), "videorenderer");
				}
				else if(sdkVersion <= 16)
				{
					pluginMap.put(new PluginId(VIDEORENDERER_4_0_TYPE, VIDEORENDERER_SUBTYPE), "videorenderer_4.0");
				}
				else if(sdkVersion <= 22)
				{
					pluginMap.put(new PluginId(VIDEORENDERER_4_2_TYPE, VIDEORENDERER_SUBTYPE), "videorenderer_4.2");
				}
				else
				{
					pluginMap.put(new PluginId(VIDEORENDERER_6_0_TYPE, VIDEORENDERER_SUBTYPE), "videorenderer_6.0");
				}
				
				// androidreader is registered only on this SDK 16+ path. It shares
				// SWVIDEOREADER_TYPE with swvideoreader but uses a different subtype.
				if(features.contains(E_FEATURE_LIST.HWDEC_MEDIACODEC))
					pluginMap.put(new PluginId(SWVIDEOREADER_TYPE, ANDROID_READER_SUBTYPE), "androidreader");
			}
			
			// glrenderer reuses the 4.0 renderer type with GLRENDERER_SUBTYPE, so it is a key
			// separate from any videorenderer_4.0 entry.
			if(features.contains(E_FEATURE_LIST.HW_GLRENDER))
				pluginMap.put(new PluginId(VIDEORENDERER_4_0_TYPE, GLRENDERER_SUBTYPE), "glrenderer");
			
			if(features.contains(E_FEATURE_LIST.HWDEC_AMLOGIC))
				pluginMap.put(new PluginId(AMVIDEOREADER_TYPE, READER_SUBTYPE), "amvideoreader");
		}
		// This check sits outside the SDK chain, so the SIPV reader and renderer are registered at
		// any SDK level when the feature is on.
		if(features.contains(E_FEATURE_LIST.HWDEC_SIPV))
		{
			pluginMap.put(new PluginId(SIPVHWVIDEOREADER_TYPE, READER_SUBTYPE), "sipvhwvideoreader");
			pluginMap.put(new PluginId(SIPVIDEORENDERER_TYPE, VIDEORENDERER_SUBTYPE), "sipvideorenderer");
		}
		
		// Both methods clear their map first, so the maps reflect only the lists passed in here.
		populateDecoders(cpuArchType, decoderList);
		populateParsers(cpuArchType, parserList);
    }
    
    /**
     * Builds a manager with four fixed decoders, three fixed parsers and no hardware feature list,
     * and returns its configuration text without writing any file. H264 and H265 both map to
     * h264dec, so if that library is found it appears in two sections.
     */
    public static String GenerateDefaultConfigFile(String jniLibDir)
    {
    	ArrayList decoderList = new ArrayList();
    	decoderList.add(CODEC_SUBTYPE_H264);
    	decoderList.add(CODEC_SUBTYPE_H265);
    	decoderList.add(CODEC_SUBTYPE_MP3);
    	decoderList.add(CODEC_SUBTYPE_AAC);
    	
    	ArrayList parserList = new ArrayList();
    	parserList.add(FILE_PARSER_SUBTYPE_MP4);
    	parserList.add(FILE_PARSER_SUBTYPE_FLV);
    	parserList.add(FILE_PARSER_SUBTYPE_MP3);
    	
    	ModuleManager moduleManager = new ModuleManager(null, decoderList, parserList);
    	return moduleManager.buildConfig(jniLibDir);
    }
	
	/**
	 * Writes plugin sections first, then decoders, then parsers, numbering all sections with one
	 * running counter so the indices stay contiguous across the three maps. The [Common] header is
	 * put in front at the end because its count is only known after the loops.
	 */
	private String buildConfig(String jniLibDir)
	{
		int count = 0;
		String pluginCfgStr = new String();
		Set set = pluginMap.entrySet();
		for(Iterator cit = set.iterator(); cit.hasNext();)
        {  
			Map.Entry me = (Map.Entry) cit.next();
			PluginId id = (PluginId) me.getKey();
			
			// Type and SubType are printed in decimal; for the ('plyr','plyr') key both lines read
			// 1886157170. Unlike the decoder and parser loops, this loop never checks that the
			// file exists.
			String strTmp = String.format("[Plugin%d]\nType=%d\nSubType=%d\nPath=%s%s%s.so\nDesc=\n",
										  count,
										  id.type,
										  id.subType,
										  jniLibDir,
										  LIB_PREFIX,
										  (String)me.getValue());
			pluginCfgStr += strTmp;
			count++;
        }
		
		File dlib = null;
		set = decoderMap.entrySet();
		for(Iterator cit = set.iterator(); cit.hasNext();)
        {  
			Map.Entry me = (Map.Entry) cit.next();
			PluginId id = (PluginId) me.getKey();
			
			// Holds the stem path without an extension; the architecture probe below may append a
			// suffix to it.
			String strTmp = jniLibDir + LIB_PREFIX + (String)me.getValue();
			// try the architecture-specific builds, falling through to less specific ones
			switch(cpuArchType)
			{
				// Each miss falls through to the next case, so an architecture tries its own
				// suffix and then every suffix listed after it. For example, for ARMV6 and the
				// stem libmv3_mp3dec the probes are _arm11.so, _arm9e.so and then _x86.so; the
				// first one that exists is kept in both strTmp and dlib.
				case ARMV7A:
					dlib = new File(strTmp+"_neon.so");
					if(dlib.exists())
					{
						strTmp +="_neon";
						break;
					}
				case ARMV6:
					dlib = new File(strTmp+"_arm11.so");
					if(dlib.exists())
					{
						strTmp += "_arm11";
						break;
					}
				case ARMV5TE:
					dlib = new File(strTmp+"_arm9e.so");
					if(dlib.exists())
					{
						strTmp += "_arm9e";
						break;
					}
				case X86:
					dlib = new File(strTmp+"_x86.so");
					if(dlib.exists())
					{
						strTmp += "_x86";
						break;
					}
				default:
					break;
			}
			
			// Every enum value has a case, so dlib is always set by this point. If no suffixed
			// file matched, dlib is the last probe (_x86.so), which does not exist, so the plain
			// stem.so is tried.
			if(!dlib.exists())
				dlib = new File(strTmp+".so");
			// A decoder whose library is absent gets no section and does not advance count. The
			// path written is absolute.
			if(dlib.exists())
			{
				strTmp = String.format("[Plugin%d]\nType=%d\nSubType=%d\nPath=%s\nDesc=\n\n",
										count,
										id.type,
										id.subType,
										dlib.getAbsolutePath());
				pluginCfgStr += strTmp;
				count++;
			}
        }
		
		set = parserMap.entrySet();
		for(Iterator cit = set.iterator(); cit.hasNext();)
        {  
			Map.Entry me = (Map.Entry) cit.next();
			PluginId id = (PluginId) me.getKey();
			
			String strTmp = jniLibDir + LIB_PREFIX + (String)me.getValue();
			
			// Parsers have no architecture variants, so only stem.so is probed.
			dlib = new File(strTmp+".so");
			if(dlib.exists())
			{
				strTmp = String.format("[Plugin%d]\nType=%d\nSubType=%d\nPath=%s\nDesc=\n\n",
										count,
										id.type,
										id.subType,
										dlib.getAbsolutePath());
				pluginCfgStr += strTmp;
				count++;
			}
        }
		
		// PluginCount is the number of [PluginN] sections written above, leaving out decoder and
		// parser entries whose .so was not found.
		String configTitle = "[Common]\nPluginCount=" + count + "\n";
		
		return configTitle + pluginCfgStr;
	}
	
	/**
	 * Each requested codec adds one key. contains relies on equals, so list entries must be
	 * Integer values: an int constant autoboxes and matches, but a Long of the same value does
	 * not. For example, a list holding only CODEC_SUBTYPE_MP2 registers mp3dec under the MP2
	 * subtype and nothing else.
	 */
	private void populateDecoders(E_ARCH_TYPE archType, ArrayList decoderList)
	{
		decoderMap.clear();
		if(decoderList == null)
			return;
		
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_AAC))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_AAC), "aachev2dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_AC3))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_AC3), "ac3dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_DENT_AC3))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_DENT_AC3), "ac3dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_IMAADPCM))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_IMAADPCM), "adpcmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_AMRNB))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_AMRNB), "amrnbcodec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_AMRWB))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_AMRWB), "amrwbcodec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_DIVX3))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_DIVX3), "divx3dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MP43))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MP43), "divx3dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_FLAC))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_FLAC), "flacdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_H264))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_H264), "h264dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_H265))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_H265), "h264dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MJPEG))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MJPEG), "mjpegdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MP3))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MP3), "mp3dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MP2))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MP2), "mp3dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MPEG2))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MPEG2), "mpeg2dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MPEG1))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MPEG1), "mpeg2dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MPEG4))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MPEG4), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_H263))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_H263), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MPEG4ASP))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MPEG4ASP), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_DX50))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_DX50), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_DIVX))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_DIVX), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_XVID))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_XVID), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_MP4V))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_MP4V), "mpeg4h263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_OGG))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_OGG), "oggdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_QCELP))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_QCELP), "qcelp_dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RCOOK))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RCOOK), "ra8lbrdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RAAC))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RAAC), "raacdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RACP))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RACP), "raacdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RV10))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RV10), "rv1020dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RV20))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RV20), "rv1020dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RV30))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RV30), "rvdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_RV40))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_RV40), "rvdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_S263))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_S263), "s263dec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_VP6A))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_VP6A), "vpxdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_VP6F))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_VP6F), "vpxdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_VP8))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_VP8), "vpxdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_VP9))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_VP9), "vpxdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMV1))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMV1), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMV2))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMV2), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMV3))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMV3), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMV9))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMV9), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMV8))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMV8), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMV7))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMV7), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMA9PRO))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMA9PRO), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_WMA))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_WMA), "wmdec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_G726))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_G726), "g7xxcodec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_G711A))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_G711A), "g7xxcodec");
		if(decoderList.contains(CODEC_SUBTYPE_ALL) || decoderList.contains(CODEC_SUBTYPE_G711U))
			decoderMap.put(new PluginId(DECODER_TYPE, CODEC_SUBTYPE_G711U), "g7xxcodec");	
	}
	
	/**
	 * Follows the same pattern as populateDecoders, with MODULE_TYPE_FILE_PARSER as the type.
	 * FILE_PARSER_SUBTYPE_MP2 maps to the ps library.
	 */
	private void populateParsers(E_ARCH_TYPE archType, ArrayList parserList)
	{
		parserMap.clear();
		if(parserList == null)
			return;
		
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_MP4))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_MP4), "mp4");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_FLV))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_FLV), "flv");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_AVI))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_AVI), "avi");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_MKV))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_MKV), "mkv");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_ASF_STREAMING))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_ASF_STREAMING), "asf_streaming");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_OGG))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_OGG), "ogg");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_AAC))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_AAC), "aac");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_MP3))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_MP3), "mp3");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_TS))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_TS), "ts");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_MP2))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_MP2), "ps");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_RM))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_RM), "rm");
		if(parserList.contains(FILE_PARSER_SUBTYPE_ALL) ||
		   parserList.contains(FILE_PARSER_SUBTYPE_FLAC))
			parserMap.put(new PluginId(MODULE_TYPE_FILE_PARSER, FILE_PARSER_SUBTYPE_FLAC), "flac");
	}
	
	/**
	 * Reads at most the first 1024 characters of /proc/cpuinfo. A single read may return fewer,
	 * and the unread slots stay '\0'. Any exception leaves the ARMV5TE default in place.
	 */
	public static E_ARCH_TYPE getCPUArchType()
	{
		E_ARCH_TYPE ret = E_ARCH_TYPE.ARMV5TE;
		try {
			FileReader fr = new FileReader("/proc/cpuinfo");
			BufferedReader br = new BufferedReader(fr, 8192);

			char []cpuInfo = new char[1024];
			br.read(cpuInfo);
			br.close();
			
			String cpuInfoStr = new String(cpuInfo).toLowerCase();
			
			// Any "neon" in that text selects ARMV7A, without looking at the architecture number.
			if(cpuInfoStr.contains("neon"))
			{
				ret = E_ARCH_TYPE.ARMV7A;
			}
			else
			{
				Log.d("", cpuInfoStr);
				int archValue=5;
				String tmp = "cpu architecture:";
				// startPoint falls just past the label. If the label is absent, indexOf gives -1
				// and scanning starts at index 16. Only the first digit is used: "cpu
				// architecture: 7" yields 7 and thus ARMV6, and if no digit follows, archValue
				// stays 5.
				int startPoint = cpuInfoStr.indexOf(tmp) + tmp.length();
				for(int i=startPoint; i<cpuInfoStr.length(); i++)
				{
					char c = cpuInfoStr.charAt(i);
					if(c <= '9' && c >='0')
					{
						archValue = c - '0';
						break;
					}
				}
				Log.d("", "architecture "+archValue);
				// Values 0 to 5 give ARMV5TE; 6 to 9 give ARMV6.
				if(archValue <= 5)
					ret = E_ARCH_TYPE.ARMV5TE;
				else
					ret = E_ARCH_TYPE.ARMV6;
			}
		} catch (Exception e) {  
			e.printStackTrace();  
		}
		return ret;
	}
	
	/**
	 * Writes buildConfig's text to configFilePath using the platform default charset, replacing
	 * any earlier content. An IOException makes the method return without any signal to the
	 * caller.
	 */
	public void GenerateConfigFile(String jniLibDir, String configFilePath)
	{
		String cfgStr = buildConfig(jniLibDir);
		File file = new File(configFilePath);
		try 
		{
			if(!file.exists())
				file.createNewFile();
			
	        FileOutputStream out = new FileOutputStream(file);
	        out.write(cfgStr.getBytes());
	        out.close();
		} 
		catch (IOException e) {
			return;
		}
	}
	
	/**
	 * Lists library file names, with no directory and no architecture suffix, for every stem in
	 * the three maps, skipping repeats, then adds the platform, common and jni libraries. Unlike
	 * buildConfig it does not check whether files exist, so it also lists decoders and parsers
	 * that buildConfig would leave out.
	 */
	public ArrayList QueryRequiredModules() 
	{
		String moduleName;
		ArrayList moduleList = new ArrayList();
		
		//plugin 
		if(true)
		{
			Set set = pluginMap.entrySet();
			for(Iterator cit = set.iterator(); cit.hasNext();)
	        {  
				Map.Entry me = (Map.Entry) cit.next();
				PluginId id = (PluginId) me.getKey();
				
				moduleName = LIB_PREFIX 
						   + (String)me.getValue()
						   + ".so";
				// Repeated stems collapse here; for example, playerbase, registered under three
				// keys, is listed once.
				if(!moduleList.contains(moduleName))
					moduleList.add(moduleName);
	        }
		}
		//decoder
		if(true)
		{
			Set set = decoderMap.entrySet();
			for(Iterator cit = set.iterator(); cit.hasNext();)
	        {  
				Map.Entry me = (Map.Entry) cit.next();
				PluginId id = (PluginId) me.getKey();
				
				moduleName = LIB_PREFIX 
						   + (String)me.getValue()
						   + ".so";
				if(!moduleList.contains(moduleName))
					moduleList.add(moduleName);
	        }
		}
		//parser
		if(true)
		{
			Set set = parserMap.entrySet();
			for(Iterator cit = set.iterator(); cit.hasNext();)
	        {  
				Map.Entry me = (Map.Entry) cit.next();
				PluginId id = (PluginId) me.getKey();
				
				moduleName = LIB_PREFIX 
						   + (String)me.getValue()
						   + ".so";
				if(!moduleList.contains(moduleName))
					moduleList.add(moduleName);
	        }
		}
		
		// These three names are appended without the duplicate check.
		moduleName = LIB_PREFIX + "platform.so";
		moduleList.add(moduleName);
		moduleName = LIB_PREFIX + "common.so";
		moduleList.add(moduleName);
		
		// SDK 5 to 13 always gets libmv3_jni.so. Below 5 or above 13 the ABI decides: an ABI
		// containing arm64-v8a or x86 gets libmv3_jni.so, and any other gets libmv3_jni_4.0.so.
		// For example, SDK 21 on armeabi-v7a yields libmv3_jni_4.0.so.
		if(sdkVersion < 5 || sdkVersion > 13)
		{
			String cpuABI  = android.os.Build.CPU_ABI;
			if(cpuABI.contains("arm64-v8a") || cpuABI.contains("x86"))
			{
				moduleName = LIB_PREFIX + "jni.so";
			}
			else
			{
				moduleName = LIB_PREFIX + "jni_4.0.so";
			}
		}
		else
		{
			moduleName = LIB_PREFIX + "jni.so";
		}
		moduleList.add(moduleName);
		
		return moduleList;
	}
}
